// Stand-in for Minecraft 1.21.1 RaycastContext: a segment, which shapes stop it, and fluid handling.
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 {
        field_17558,
        field_17559,
        field_17560,
        field_36338
    }

    public enum class_242 {
        field_1348,
        field_1345,
        field_1347
    }
}
