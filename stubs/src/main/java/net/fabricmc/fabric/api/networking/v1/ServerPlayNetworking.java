// Stand-in for Fabric API's ServerPlayNetworking: server receivers, and sending to a player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import standin.Out;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_9129 buf = new class_9129(player.method_37908().method_30349());
        class_8710 received = PayloadTypeRegistry.standInSend(true, payload, buf);
        Out.line("payload " + payload.method_56479().comp_2242() + " to " + player.standInName() + ": " + received);
        // The payload reaches the client handler at once on this thread; Fabric API sends it over
        // the player's connection instead.
        ClientPlayNetworking.standInReceive(player, received);
    }

    /** Stand-in helper: a payload that arrived from a player's client. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void standInReceive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        if (handler != null) {
            handler.receive(payload, () -> player);
        }
    }

    /** Stand-in helper: encodes a client's payload and decodes it on the server. */
    public static <T extends class_8710> T standInFromClient(T payload, class_9129 buf) {
        return PayloadTypeRegistry.standInSend(false, payload, buf);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Only the player is given; Fabric API's context also has a response sender.
     */
    @FunctionalInterface
    public interface Context {
        class_3222 player();
    }
}
