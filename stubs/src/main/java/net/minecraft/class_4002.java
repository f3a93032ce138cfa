// Stand-in for Minecraft 1.21.1 SpriteProvider: the sprite set of a particle type (nothing is drawn).
package net.minecraft;

public interface class_4002 {
}
