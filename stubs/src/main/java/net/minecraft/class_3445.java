// Stand-in for Minecraft 1.21.1 Stat (statistics are not kept).
package net.minecraft;

public class class_3445<T> {
}
