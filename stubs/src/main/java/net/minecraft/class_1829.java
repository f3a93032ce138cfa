// Stand-in for Minecraft 1.21.1 SwordItem: durability from the material unless the settings set it.
package net.minecraft;

public class class_1829 extends class_1792 {
    public class_1829(class_1832 toolMaterial, class_1793 settings) {
        super(settings.method_57350(toolMaterial.method_8025()));
    }
}
