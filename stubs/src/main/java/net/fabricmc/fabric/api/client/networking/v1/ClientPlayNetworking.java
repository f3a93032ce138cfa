// Stand-in for Fabric API's ClientPlayNetworking: client receivers, and sending to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_5455;
import standin.Out;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    /** The server player whose client this is (the local player). */
    public static class_3222 standInConnection;

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    public static void send(class_8710 payload) {
        class_8710 received = ServerPlayNetworking.standInFromClient(payload, new class_9129(new class_5455()));
        Out.line("payload " + payload.method_56479().comp_2242() + " to server: " + received);
        ServerPlayNetworking.standInReceive(standInConnection, received);
    }

    /** Stand-in helper: a payload the server sent to a player; only the local player has a client. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void standInReceive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        if (handler != null && player == standInConnection) {
            handler.receive(payload, class_310::method_1551);
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
