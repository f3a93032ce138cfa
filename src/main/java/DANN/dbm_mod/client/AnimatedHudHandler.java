/*
 * Cycles through a fixed list of texture ids, moving to the next frame after a set number of
 * tick() calls and wrapping back to the first.
 */
package DANN.dbm_mod.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class AnimatedHudHandler {
    private final class_2960[] frames;
    private int currentFrame = 0;
    private int tickCounter = 0;
    private final int ticksPerFrame;

    public AnimatedHudHandler(int ticksPerFrame, class_2960... frames) {
        this.frames = frames;
        this.ticksPerFrame = ticksPerFrame;
    }

    /**
     * With ticksPerFrame 16 and five frames, one full loop takes 80 calls. The frames array must
     * not be empty, because both the modulo and the index need at least one entry.
     */
    public void tick() {
        tickCounter++;
        if (tickCounter >= ticksPerFrame) {
            tickCounter = 0;
            currentFrame = (currentFrame + 1) % frames.length;
        }
    }

    public class_2960 getCurrentFrame() {
        return frames[currentFrame];
    }
}
