// Stand-in for Minecraft 1.21.1 Vec3d: an immutable 3D vector.
package net.minecraft;

import java.util.Locale;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24954(class_2382 v) {
        return new class_243(v.method_10263(), v.method_10264(), v.method_10260());
    }

    public class_243 method_1019(class_243 o) {
        return new class_243(field_1352 + o.field_1352, field_1351 + o.field_1351, field_1350 + o.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1020(class_243 o) {
        return method_1023(o.field_1352, o.field_1351, o.field_1350);
    }

    public class_243 method_1023(double x, double y, double z) {
        return new class_243(field_1352 - x, field_1351 - y, field_1350 - z);
    }

    public class_243 method_1021(double f) {
        return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
    }

    public double method_1033() {
        return Math.sqrt(method_1027());
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public double method_1025(class_243 o) {
        return method_1020(o).method_1027();
    }

    public class_243 method_1029() {
        double len = method_1033();
        return len < 1.0E-4 ? field_1353 : method_1021(1.0 / len);
    }

    public boolean method_55230(class_243 o, double horizontal, double vertical) {
        double dx = o.field_1352 - field_1352, dz = o.field_1350 - field_1350;
        return dx * dx + dz * dz < horizontal * horizontal && Math.abs(o.field_1351 - field_1351) < vertical;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so 0.0 matches -0.0 and NaN never matches, unlike Minecraft, which
        // uses Double.compare.
        return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(field_1352) * 31 * 31 + Double.hashCode(field_1351) * 31 + Double.hashCode(field_1350);
    }

    @Override
    public String toString() {
        // Rounds to two decimals; Minecraft prints each coordinate at full precision.
        return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
    }
}
