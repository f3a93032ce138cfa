// Stand-in host: starts the game with the mod as Fabric would (fabric.mod.json entrypoints, mixin
// config, command registration), holds the server world, the client and the local player, and
// carries out the console's verbs (shared/STANDIN.md).
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static Game instance;
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.standInWorld();
    public final class_638 clientWorld = new class_638(world.standInBlocks());
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final Map<String, class_3222> players = new LinkedHashMap<>();
    public class_3222 player;
    public class_310 client;
    private class_3222 acting;
    private final Map<class_1297, class_1297> copies = new HashMap<>();

    private Game() {
    }

    /** The one game of this JVM, started on first use. */
    public static Game get() {
        if (instance == null) {
            instance = new Game();
            instance.start();
        }
        return instance;
    }

    private static JsonObject modJson() {
        var in = Game.class.getClassLoader().getResourceAsStream("fabric.mod.json");
        if (in == null) {
            throw new IllegalStateException("fabric.mod.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static <T> List<T> entrypoints(JsonObject mod, String key, Class<T> type) {
        JsonElement list = mod.getAsJsonObject("entrypoints").get(key);
        if (list == null) {
            return List.of();
        }
        return list.getAsJsonArray().asList().stream().map(e -> {
            try {
                // Only plain class-name strings work here, whereas Fabric also accepts objects
                // with adapter and value fields, and Class::member references.
                return type.cast(Class.forName(e.getAsString()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot create entrypoint " + e.getAsString(), ex);
            }
        }).toList();
    }

    private static void bootstrap() {
        for (String name : List.of("class_2246", "class_1802", "class_1299", "class_2398", "class_1294", "class_8111")) {
            try {
                Class.forName("net.minecraft." + name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The --datagen start: the main entrypoints, then every fabric-datagen entrypoint. */
    public static void datagen() {
        bootstrap();
        JsonObject mod = modJson();
        entrypoints(mod, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        for (DataGeneratorEntrypoint entrypoint : entrypoints(mod, "fabric-datagen", DataGeneratorEntrypoint.class)) {
            FabricDataGenerator generator = new FabricDataGenerator();
            entrypoint.onInitializeDataGenerator(generator);
            Out.line("datagen " + entrypoint.getClass().getName() + ": " + generator.standInPacks().size() + " pack(s) created");
        }
    }

    private void start() {
        bootstrap();
        JsonObject mod = modJson();
        entrypoints(mod, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints(mod, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Fabric reads mixin configs, given as strings or as objects with config and environment
        // fields, before the game starts and before any entrypoint runs, while here only strings
        // are taken and they load after both kinds of entrypoint.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.load(config.getAsString());
        }
        server.standInSetClientWorld(clientWorld);
        player = addPlayer("Player", 0.5, 64, 0.5);
        acting = player;
        ClientPlayNetworking.standInConnection = player;
        client = class_310.method_1551();
        client.field_1687 = clientWorld;
        client.field_1724 = new class_746(clientWorld, "Player");
        client.field_1724.standInSetUuid(player.method_5667());
        copies.put(player, client.field_1724);
        clientWorld.standInEntities().add(client.field_1724);
        mirror();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, class_7157.standInOf(), class_2170.class_5364.field_25421);
        Out.flushParticles();
    }

    private class_3222 addPlayer(String name, double x, double y, double z) {
        class_3222 added = new class_3222(world, name);
        added.method_5808(x, y, z, 0, 0);
        world.method_8649(added);
        players.put(name, added);
        return added;
    }

    /** Carries out one console line. */
    public void run(String line) {
        try {
            verb(line.trim().split("\\s+"), line.trim());
        } catch (RuntimeException e) {
            Out.line("error: " + e);
        }
        Out.flushParticles();
    }

    private void verb(String[] w, String line) {
        switch (w[0]) {
            case "hold" -> {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(w[2]));
                if (item == null) {
                    Out.line("unknown item " + w[2]);
                    return;
                }
                acting.method_6122(w[1].equals("off") ? class_1268.field_5810 : class_1268.field_5808,
                        new class_1799(item, w.length > 3 ? Integer.parseInt(w[3]) : 1));
            }
            case "use" -> use(w.length > 1 ? Integer.parseInt(w[1]) : 0);
            case "sneak" -> acting.method_5660(w[1].equals("on"));
            case "sprint" -> acting.method_5728(w[1].equals("on"));
            case "look" -> {
                acting.method_36456(Float.parseFloat(w[1]));
                acting.method_36457(Float.parseFloat(w[2]));
            }
            case "tp" -> acting.method_23327(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
            case "player" -> addPlayer(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
            case "as" -> {
                class_3222 previous = acting;
                acting = players.get(w[1]);
                if (acting == null) {
                    acting = previous;
                    Out.line("unknown player " + w[1]);
                    return;
                }
                try {
                    verb(Arrays.copyOfRange(w, 2, w.length), line.substring(line.indexOf(w[1]) + w[1].length()).trim());
                } finally {
                    acting = previous;
                }
            }
            case "setblock" -> setBlock(new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), w[4]);
            case "tick" -> {
                int n = w.length > 1 && !w[1].startsWith("/") ? Integer.parseInt(w[1]) : 1;
                int slash = line.indexOf('/');
                for (int i = 0; i < n; i++) {
                    if (slash >= 0) {
                        command(line.substring(slash + 1));
                    }
                    tick();
                }
            }
            case "key" -> client.field_1774.method_1466(0L, keyCode(w[1]), 0, 1, 0);
            case "render" -> client.standInRender();
            case "status" -> status();
            default -> {
                if (w[0].startsWith("/")) {
                    command(line.substring(1));
                } else {
                    Out.line("unknown verb " + w[0]);
                }
            }
        }
    }

    private static int keyCode(String key) {
        return key.length() == 1 ? Character.toUpperCase(key.charAt(0)) : Integer.parseInt(key);
    }

    private void setBlock(class_2338 pos, String id) {
        class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(id));
        if (block == null) {
            Out.line("unknown block " + id);
            return;
        }
        class_2680 state = block.method_9564();
        if (!block.standInCanPlaceAt(state, world, pos)) {
            Out.line("cannot place " + id + " at " + pos);
            return;
        }
        world.method_8652(pos, state, 3);
    }

    private void command(String command) {
        try {
            dispatcher.execute(command, new class_2168(acting));
        } catch (CommandSyntaxException e) {
            Out.line(e.getMessage());
        }
    }

    /** A right click as the game's: the main hand, then the off hand when the main hand's use is not accepted. */
    private void use(int ticks) {
        if (acting.method_6047().method_7960() && acting.method_6079().method_7960()) {
            Out.line("nothing in the hands");
            return;
        }
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = acting.method_5998(hand);
            class_1269 result = stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7836(world, acting, hand).method_5467();
            if (result == class_1269.field_5812 || result == class_1269.field_21466) {
                break;
            }
        }
        if (acting.method_6115()) {
            for (int i = 0; i < ticks; i++) {
                tick();
            }
            acting.standInStopUsing();
        }
    }

    /** One game tick: the server, the mirror, then the client (shared/STANDIN.md, 'A game tick'). */
    public void tick() {
        server.standInRunTasks();
        world.standInTick();
        mirror();
        client.method_1508();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        clientWorld.standInTick();
    }

    private void mirror() {
        for (class_1297 entity : world.standInEntities()) {
            class_1297 copy = copies.get(entity);
            if (copy == null && !(entity instanceof class_1657)) {
                copy = entity.method_5864().method_5883(clientWorld);
                if (copy != null) {
                    copy.standInSetUuid(entity.method_5667());
                    copies.put(entity, copy);
                    clientWorld.standInEntities().add(copy);
                }
            }
            if (copy != null) {
                copyState(entity, copy);
            }
        }
        copies.entrySet().removeIf(e -> {
            if (e.getKey().method_31481() || !world.standInEntities().contains(e.getKey())) {
                e.getValue().method_31472();
                clientWorld.standInEntities().remove(e.getValue());
                return true;
            }
            return false;
        });
    }

    private void copyState(class_1297 from, class_1297 to) {
        to.method_23327(from.method_23317(), from.method_23318(), from.method_23321());
        to.method_36456(from.method_36454());
        to.method_36457(from.method_36455());
        to.field_5982 = from.field_5982;
        to.field_6004 = from.field_6004;
        to.method_18799(from.method_18798());
        to.field_6012 = from.field_6012;
        to.method_5660(from.method_5715());
        to.standInTracker().standInCopyFrom(from.standInTracker());
        if (from instanceof class_1676 projectile && to instanceof class_1676 copy) {
            class_1297 owner = projectile.method_24921();
            copy.method_7432(owner == null ? null : copies.getOrDefault(owner, owner));
        }
        if (from instanceof class_1309 living && to instanceof class_1309 copy) {
            copy.standInEffects().clear();
            copy.standInEffects().putAll(living.standInEffects());
        }
    }

    private void status() {
        for (class_3222 p : players.values()) {
            StringBuilder inventory = new StringBuilder();
            class_1661 inv = p.method_31548();
            for (int slot = 0; slot < inv.method_5439(); slot++) {
                if (!inv.method_5438(slot).method_7960()) {
                    inventory.append(' ').append(slot).append('=').append(inv.method_5438(slot))
                            .append(inv.method_5438(slot).method_7919() > 0 ? " damage " + inv.method_5438(slot).method_7919() : "");
                }
            }
            Out.line("player " + p.standInName() + " pos " + p.method_19538() + " vel " + p.method_18798()
                    + " yaw " + class_1297.fmt(p.method_36454()) + " pitch " + class_1297.fmt(p.method_36455())
                    + " health " + class_1297.fmt(p.method_6032()) + " effects " + p.standInEffects().values()
                    + " main " + p.method_6047() + " off " + p.method_6079() + " sneaking " + p.method_5715()
                    + " inventory" + inventory);
        }
        for (class_1297 e : world.standInEntities()) {
            if (!(e instanceof class_1657)) {
                Out.line("entity " + e.standInName() + " pos " + e.method_19538() + " vel " + e.method_18798()
                        + (e.method_32314() ? " frozen" : "")
                        + (e instanceof class_1665 p && p.field_7588 ? " in ground" : "")
                        + (e instanceof class_1676 p && p.method_24921() != null ? " owner " + p.method_24921().standInName() : ""));
            }
        }
    }
}
