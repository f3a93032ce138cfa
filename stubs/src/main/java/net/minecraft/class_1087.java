// Stand-in for Minecraft 1.21.1 BakedModel: an item's model, as handed back by the item renderer.
package net.minecraft;

public interface class_1087 {
}
