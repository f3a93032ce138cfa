// Stand-in for Minecraft 1.21.1 AttributeModifiersComponent (attributes are not modelled).
package net.minecraft;

public class class_9285 {
}
