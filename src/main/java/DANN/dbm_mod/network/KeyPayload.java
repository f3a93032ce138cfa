package DANN.dbm_mod.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Custom payload que envía el uso de la tecla del cliente.
 * @param keyId El número de la tecla presionada.
 */
public record KeyPayload(int keyId) implements class_8710 {
    /**
     * Both sides match this payload by this id, so changing its namespace or path breaks the link.
     */
    public static final class_2960 KEY_PAYLOAD = class_2960.method_60655("untitled", "key_payload");
    public static final class_8710.class_9154<KeyPayload> ID =
            new class_8710.class_9154<>(KEY_PAYLOAD);

    /**
     * Only keyId is written; decoding passes that single int to the record constructor.
     */
    public static final class_9139<class_9129, KeyPayload> CODEC =
            class_9139.method_56434(class_9135.field_49675, KeyPayload::keyId, KeyPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;

    }
}
