// Stand-in for Minecraft 1.21.1 TridentItem: starts a use, held until released.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(class_1793 settings) {
        super(settings);
    }

    public static class_9285 method_57395() {
        return new class_9285();
    }

    public static class_9424 method_58420() {
        return new class_9424();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always starts the use here, whereas Minecraft refuses a trident about to break.
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }
}
