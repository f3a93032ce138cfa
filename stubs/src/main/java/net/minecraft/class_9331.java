// Stand-in for Minecraft 1.21.1 ComponentType: a key for an item setting's component.
package net.minecraft;

public class class_9331<T> {
}
