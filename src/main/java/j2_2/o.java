/*
 * Process-wide cache of the audio player's notification limits, computed once on API 29 and
 * reused by later service starts.
 */
package j2_2;

import java.util.concurrent.atomic.AtomicReference;

public final class o {
    private static final AtomicReference<Object> value = new AtomicReference<>();

    private o() {}

    public static Object get() {
        return value.get();
    }

    public static void set(Object config) {
        value.set(config);
    }
}
