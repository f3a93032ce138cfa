// Stand-in for Minecraft 1.21.1 ItemStack: an item with count and damage.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import standin.Out;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private static final Map<class_2960, Set<class_2960>> TAGS = new HashMap<>();
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public int method_7914() {
        return item == null ? 64 : item.standInMaxCount();
    }

    public boolean method_7963() {
        return !method_7960() && item.standInMaxDamage() > 0;
    }

    public int method_7936() {
        return item == null ? 0 : item.standInMaxDamage();
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.clamp(damage, 0, method_7936());
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963() || entity.method_56992()) {
            return;
        }
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            // There is no unbreaking reduction and no equipment-break status here: the break is
            // printed, and the damage is reset after the decrement.
            Out.line("break " + item + " of " + entity.standInName());
            method_7934(1);
            damage = 0;
        }
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        // Each tag loads once from its item tag JSON on the class path. A missing file gives an
        // empty tag, and nested tag references are not expanded, unlike Minecraft's tag loading.
        return !method_7960() && TAGS.computeIfAbsent(tag.id(), class_1799::readTag).contains(class_7923.field_41178.method_10221(item));
    }

    private static Set<class_2960> readTag(class_2960 tag) {
        Set<class_2960> members = new HashSet<>();
        String path = "data/" + tag.method_12836() + "/tags/item/" + tag.method_12832() + ".json";
        var in = class_1799.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return members;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                members.add(class_2960.method_60654(value.getAsString()));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return members;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 split = method_7972();
        split.method_7939(taken);
        method_7934(taken);
        return split;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
