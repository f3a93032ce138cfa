// Stand-in for Minecraft 1.21.1 ToolComponent (mining is not modelled).
package net.minecraft;

public class class_9424 {
}
