// Stand-in for Minecraft 1.21.1 PacketCodecs: the basic codecs the mod's payloads use.
package net.minecraft;

/**
 * Minecraft's PacketCodecs declares many more codecs than the three here.
 */
public final class class_9135 {
    public static final class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
        @Override
        public Boolean decode(class_2540 buf) {
            return buf.readBoolean();
        }

        @Override
        public void encode(class_2540 buf, Boolean value) {
            buf.writeBoolean(value);
        }
    };
    public static final class_9139<class_2540, String> field_48554 = new class_9139<>() {
        @Override
        public String decode(class_2540 buf) {
            return buf.readString();
        }

        @Override
        public void encode(class_2540 buf, String value) {
            buf.writeString(value);
        }
    };
    public static final class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.writeInt(value);
        }
    };

    private class_9135() {
    }
}
