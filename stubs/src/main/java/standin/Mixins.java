// Stand-in for the Mixin runtime: reads the mixin config and calls each @Inject HEAD handler when its target method starts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    private record Handler(Method method, boolean cancellable) {
    }

    /** Target class name, then target method name, to its HEAD handlers in config order. */
    private static final Map<String, Map<String, List<Handler>>> HANDLERS = new HashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private Mixins() {
    }

    public static void load(String configResource) {
        ClassLoader loader = Mixins.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(configResource)) {
            if (in == null) throw new IllegalArgumentException("No mixin config " + configResource);
            JsonObject config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String pkg = config.get("package").getAsString();
            // Only the "mixins" and "client" lists are read here, while the Mixin library also
            // applies a "server" list.
            for (String list : new String[] {"mixins", "client"}) {
                JsonArray names = config.getAsJsonArray(list);
                if (names != null) for (JsonElement name : names) add(loader, pkg + "." + name.getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void add(ClassLoader loader, String name) throws IOException {
        List<String> targets = targetsOf(loader, name);
        Class<?> mixin;
        try {
            mixin = Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Mixin class not found: " + name, e);
        }
        Method[] methods = mixin.getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method m : methods) {
            Inject inject = m.getAnnotation(Inject.class);
            // Handlers whose first At is not HEAD are skipped in this stub, whereas the library
            // supports many other injection points.
            if (inject == null || inject.at().length == 0 || !"HEAD".equals(inject.at()[0].value())) continue;
            m.setAccessible(true);
            for (String target : targets)
                for (String method : inject.method()) {
                    // The descriptor part is dropped, so all overloads with this name share the
                    // same handlers, unlike the library, which can match the exact descriptor.
                    String plain = method.contains("(") ? method.substring(0, method.indexOf('(')) : method;
                    HANDLERS.computeIfAbsent(target, k -> new HashMap<>()).computeIfAbsent(plain, k -> new ArrayList<>())
                            .add(new Handler(m, inject.cancellable()));
                }
        }
    }

    /** @Mixin is kept in the class file only, so its targets are read from the bytes. */
    private static List<String> targetsOf(ClassLoader loader, String name) throws IOException {
        List<String> targets = new ArrayList<>();
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new IllegalStateException("Mixin class not found: " + name);
            AnnotationVisitor values = new AnnotationVisitor(Opcodes.ASM9) {
                @Override
                public void visit(String key, Object value) {
                    targets.add(value instanceof Type t ? t.getClassName() : ((String) value).replace('/', '.'));
                }
            };
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) return null;
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String key) {
                            return key.equals("value") || key.equals("targets") ? values : null;
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
        return targets;
    }

    /** Runs the HEAD handlers of target.method with its arguments; true when one cancelled the call. */
    public static boolean cancels(Class<?> target, String method, Object... args) {
        Map<String, List<Handler>> byMethod = HANDLERS.get(target.getName());
        if (byMethod == null) return false;
        for (Handler handler : byMethod.getOrDefault(method, List.of())) {
            Method m = handler.method();
            CallbackInfo ci = new CallbackInfo(method, handler.cancellable());
            Object[] callArgs;
            if (m.getParameterCount() == 1) {
                callArgs = new Object[] {ci};
            } else if (m.getParameterCount() == args.length + 1) {
                callArgs = Arrays.copyOf(args, args.length + 1);
                callArgs[args.length] = ci;
            } else {
                throw new IllegalStateException("Handler " + m + " does not fit " + target.getName() + "." + method);
            }
            // A non-static handler runs on one shared instance of the mixin class, built by its
            // no-argument constructor. In the library, the mixin's methods are merged into the
            // target, so the handler runs on the target object itself.
            Object self = Modifier.isStatic(m.getModifiers()) ? null : INSTANCES.computeIfAbsent(m.getDeclaringClass(), Mixins::instantiate);
            try {
                m.invoke(self, callArgs);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error err) throw err;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (ci.isCancelled()) return true;
        }
        return false;
    }

    private static Object instantiate(Class<?> mixin) {
        try {
            Constructor<?> constructor = mixin.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create mixin " + mixin.getName(), e);
        }
    }
}
