// Stand-in for Minecraft 1.21.1 ItemUsageContext: a use of an item on a block (unused by the verbs).
package net.minecraft;

public class class_1838 {
}
