/*
 * Adds one throwable to another's suppressed list through reflection, and also supplies a random
 * source. The nested ReflectionCache finds Throwable's addSuppressed and getSuppressed methods
 * once, on first use. addSuppressed invokes the cached method if one was found and does nothing
 * otherwise.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public abstract class ExceptionHelper {

    /**
     * A holder class: its static block runs only on first access, so Throwable's methods are
     * scanned lazily and once, and the results are shared by all callers.
     */
    private static final class ReflectionCache {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final ReflectionCache instance = new ReflectionCache();

        private ReflectionCache() {
        }

        static {
            Method[] methods = Throwable.class.getMethods();
            int length = methods.length;
            int i = 0;
            Method addSuppressed;
            while (true) {
                if (i >= length) {
                    addSuppressed = null;
                    break;
                }
                Method method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // Only the first parameter type is compared. If no addSuppressed method has
                    // Throwable as its first parameter, the loop ends with null.
                    if (Intrinsics.areEqual(ArraysKt.firstOrNull(parameterTypes), Throwable.class)) {
                        addSuppressed = method;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = addSuppressed;
            Method getSuppressed = null;
            // getSuppressed is matched by name alone, and the first hit is kept.
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }
    }

    /**
     * Always returns a new FallbackThreadLocalRandom and does not consult the reflection cache.
     */
    public Random defaultPlatformRandom() {
        return new FallbackThreadLocalRandom();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = ReflectionCache.addSuppressedMethod;
            if (method != null) {
                // If addSuppressed itself throws, invoke wraps that exception in
                // InvocationTargetException, which is what reaches the caller.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Reflection failures are rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so it never fails, and a checked exception escapes without a throws
     * clause. The return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
