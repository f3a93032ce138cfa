// Stand-in for Minecraft 1.21.1 Box: an axis-aligned box with the segment clip used by rays.
package net.minecraft;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238 method_1014(double d) {
        return new class_238(field_1323 - d, field_1322 - d, field_1321 - d, field_1320 + d, field_1325 + d, field_1324 + d);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /** Box.stretch: grown along a motion vector. */
    public class_238 method_18804(class_243 v) {
        return new class_238(field_1323 + Math.min(0, v.field_1352), field_1322 + Math.min(0, v.field_1351),
                field_1321 + Math.min(0, v.field_1350), field_1320 + Math.max(0, v.field_1352),
                field_1325 + Math.max(0, v.field_1351), field_1324 + Math.max(0, v.field_1350));
    }

    /** Stand-in helper: the fraction of the segment from-to where it enters this box, or -1 (also when it starts inside). */
    public double standInClip(class_243 from, class_243 to) {
        // Minecraft's Box has no such method; its raycast gives an optional hit point instead of a
        // fraction.
        double[] lo = {field_1323, field_1322, field_1321};
        double[] hi = {field_1320, field_1325, field_1324};
        double[] a = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        double tMin = 0, tMax = 1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1e-12) {
                if (a[i] < lo[i] || a[i] > hi[i]) {
                    return -1;
                }
                continue;
            }
            double t1 = (lo[i] - a[i]) / d[i], t2 = (hi[i] - a[i]) / d[i];
            tMin = Math.max(tMin, Math.min(t1, t2));
            tMax = Math.min(tMax, Math.max(t1, t2));
            if (tMin > tMax) {
                return -1;
            }
        }
        return tMin > 0 ? tMin : -1;
    }
}
