// Stand-in for Minecraft 1.21.1 LivingEntity: health, server-side damage, status effects, hands and
// the active use of an item.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Out;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeStack = class_1799.field_8037;
    private int useTimeLeft;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Only the hurt cooldown counts down; Minecraft's living tick also ticks effects and the item
     * in use, and moves the entity.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) {
            field_6008--;
        }
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    /**
     * Any hit during the cooldown is refused; Minecraft still applies the excess of a stronger hit
     * then, and reduces damage by armor.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || !method_5805() || field_6008 > 10) {
            return false;
        }
        health = Math.max(0, health - amount);
        field_6008 = 20;
        Out.line("damage " + standInName() + " " + fmt(amount) + " (" + source + ") health " + fmt(health));
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public Map<class_6880<class_1291>, class_1293> standInEffects() {
        return effects;
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (effect.method_5578() < old.method_5578()
                || effect.method_5578() == old.method_5578() && effect.method_5584() <= old.method_5584())) {
            return false;
        }
        effects.put(effect.method_5579(), effect);
        if (!method_37908().field_9236) {
            Out.line("effect " + effect + " on " + standInName());
        }
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        boolean removed = effects.remove(effect) != null;
        if (removed && !method_37908().field_9236) {
            Out.line("effect " + effect + " removed from " + standInName());
        }
        return removed;
    }

    /** Stand-in helper: one game tick of every effect's duration. */
    public void standInTickEffects() {
        effects.values().removeIf(e -> !e.standInTick());
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        activeStack = method_5998(hand);
        useTimeLeft = activeStack.method_7909().method_7881(activeStack, this);
    }

    public boolean method_6115() {
        return !activeStack.method_7960();
    }

    /** Stand-in helper: one tick of the active use (Item.usageTick). */
    public void standInUsageTick() {
        if (method_6115()) {
            activeStack.method_7909().method_7852(method_37908(), this, activeStack, --useTimeLeft);
        }
    }

    /** Stand-in helper: lets go of the active use (Item.onStoppedUsing). */
    public void standInStopUsing() {
        class_1799 stack = activeStack;
        activeStack = class_1799.field_8037;
        if (!stack.method_7960()) {
            stack.method_7909().method_7840(stack, method_37908(), this, useTimeLeft);
        }
    }

    public boolean method_56992() {
        return false;
    }

    /**
     * Does nothing here; Minecraft starts the arm swing and, on a server, shows it to players
     * nearby.
     */
    public void method_6104(class_1268 hand) {
    }

    public class_1799 method_18808(class_1799 weapon) {
        return class_1799.field_8037;
    }
}
