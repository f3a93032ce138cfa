// Stand-in for Minecraft 1.21.1 MatrixStack: a real stack of JOML model matrices; peek gives the top one as an entry.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22909() {
        if (stack.size() == 1) throw new IllegalStateException("MatrixStack pop without push");
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    public class_4665 method_23760() {
        return new class_4665(stack.peek());
    }

    /** Stand-in for MatrixStack.Entry: the position matrix of one level of the stack. */
    public static final class class_4665 {
        private final Matrix4f position;

        class_4665(Matrix4f position) {
            this.position = position;
        }

        public Matrix4f method_23761() {
            return position;
        }
    }
}
