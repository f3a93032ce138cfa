// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

    /**
     * Only the play phase exists; Fabric also has configuration-phase registries.
     */
    public static PayloadTypeRegistry<class_9129> playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return S2C;
    }

    /**
     * Fabric's register returns the id paired with its codec; this returns nothing, but a repeated
     * id still throws.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id.comp_2242(), codec) != null) {
            throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
        }
    }

    /** Stand-in helper: encodes a payload and decodes it again, as the other side would read it. */
    @SuppressWarnings("unchecked")
    <T extends class_8710> T standInTransfer(T payload, class_9129 buf) {
        class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479().comp_2242());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
        }
        codec.encode(buf, payload);
        return codec.decode(buf);
    }

    static <T extends class_8710> T standInSend(boolean toClient, T payload, class_9129 buf) {
        return (toClient ? S2C : C2S).standInTransfer(payload, buf);
    }
}
