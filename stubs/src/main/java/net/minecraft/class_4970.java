// Stand-in for Minecraft 1.21.1 AbstractBlock: placement, scheduled ticks and shapes, with its Settings.
package net.minecraft;

public abstract class class_4970 {
    protected final boolean collidable;

    protected class_4970(class_2251 settings) {
        this.collidable = settings.collidable;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    /** Stand-in helper: whether rays and motion stop at this block. */
    public boolean standInCollidable() {
        return collidable;
    }

    /** Stand-in helper: AbstractBlock.canPlaceAt, public for the setblock verb. */
    public boolean standInCanPlaceAt(class_2680 state, class_4538 world, class_2338 pos) {
        return method_9558(state, world, pos);
    }

    /** Stand-in helper: AbstractBlock.scheduledTick, public for the world's tick. */
    public void standInScheduledTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        method_9588(state, world, pos, random);
    }

    /**
     * Only the no-collision flag is kept; the other setters return this unchanged, whereas the
     * game's Settings records strength, sounds, opacity and the rest.
     */
    public static class class_2251 {
        boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_23352(float multiplier) {
            return this;
        }

        public class_2251 method_23351(float multiplier) {
            return this;
        }

        public class_2251 method_9640() {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }
    }
}
