// Stand-in for Minecraft 1.21.1 PlayerEntity: inventory with hotbar and off hand, messages, ammo
// search. Never creative.
package net.minecraft;

import java.util.function.Predicate;

import standin.Out;

/**
 * Prints a sent message as a line when the world is not a client, whereas a plain Minecraft player
 * ignores it. Its ammo search returns empty where Minecraft would give a creative player an arrow.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_7391();
    }

    @Override
    public class_1799 method_6079() {
        return inventory.field_7544.get(0);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.method_5447(inventory.field_7545, stack);
        } else {
            inventory.field_7544.set(0, stack);
        }
    }

    @Override
    protected float standInEyeHeight() {
        return 1.62F;
    }

    @Override
    public String standInName() {
        return name;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        if (!method_37908().field_9236) {
            Out.line("[" + name + "] " + (overlay ? "action bar: " : "chat: ") + message.getString());
        }
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    public void method_7259(class_3445 stat) {
    }

    @Override
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 ranged) || ranged.method_19268() == null) {
            return class_1799.field_8037;
        }
        Predicate<class_1799> ammo = ranged.method_19268();
        if (ammo.test(method_6079())) {
            return method_6079();
        }
        if (ammo.test(method_6047())) {
            return method_6047();
        }
        for (int slot = 0; slot < inventory.field_7547.size(); slot++) {
            if (ammo.test(inventory.field_7547.get(slot))) {
                return inventory.field_7547.get(slot);
            }
        }
        return class_1799.field_8037;
    }
}
