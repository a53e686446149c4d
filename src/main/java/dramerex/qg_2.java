package dramerex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Compiler-outlined helpers of the app: concatenations, StringBuilder starts and appends, the
 * exception of a failed result, and a read-only copy of a property map.
 */
public final class qg_2 {
    private qg_2() {
    }

    /** The exception to throw for a failure value. */
    public static RuntimeException e(Object failure) {
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        if (failure instanceof Throwable) {
            return new RuntimeException((Throwable) failure);
        }
        return new IllegalStateException(String.valueOf(failure));
    }

    public static String f(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Appends value and suffix and gives the whole text. */
    public static String g(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder of prefix + number + suffix, for more appends. */
    public static StringBuilder i(int number, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }

    /** A read-only copy of the map. */
    public static Map j(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void k(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }
}
