// Stand-in for Minecraft 1.21.1 SoundEvents: the vanilla sounds the mod names. Their ids are not
// needed, so each is named after its field.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14640 = of("field_14640");
    public static final class_3414 field_14692 = of("field_14692");
    public static final class_3414 field_14698 = of("field_14698");
    public static final class_3414 field_14702 = of("field_14702");
    public static final class_3414 field_14788 = of("field_14788");
    public static final class_3414 field_14882 = of("field_14882");
    public static final class_3414 field_14917 = of("field_14917");
    public static final class_3414 field_14934 = of("field_14934");
    public static final class_3414 field_15188 = of("field_15188");
    public static final class_3414 field_15210 = of("field_15210");
    public static final class_3414 field_19198 = of("field_19198");
    public static final class_3414 field_21867 = of("field_21867");
    public static final class_3414 field_21868 = of("field_21868");
    public static final class_3414 field_26979 = of("field_26979");
    /**
     * Built as a bare reference outside any registry, unlike Minecraft, which registers it.
     */
    public static final class_6880.class_6883<class_3414> field_15001 = new class_6880.class_6883<>(
            class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "sound_event")),
                    class_2960.method_60655("minecraft", "item.trident.throw")),
            of("item.trident.throw"));

    private class_3417() {
    }

    /**
     * Nothing is registered here, unlike Minecraft's sound registry.
     */
    private static class_3414 of(String id) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", id));
    }
}
