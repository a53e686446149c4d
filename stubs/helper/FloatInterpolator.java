// Stand-in for a Kotlin string-template helper under the name the callers use: prepare() gives the notification
// builder state that NotificationUpdater.complete finishes; the builder itself is that state. The other small shared
// steps the callers reach under this name: lerp blends from one value towards another, close closes a resource,
// appendHex ends a message with a number in hex.
package helper;

public final class FloatInterpolator {
    private FloatInterpolator() {
    }

    public static Object prepare(Object builder, int kind, boolean flag, String from, String to) {
        return builder;
    }

    /** (to - from) * ratio + base; with base == from it blends from towards to by ratio. */
    public static float lerp(float to, float from, float ratio, float base) {
        return (to - from) * ratio + base;
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static String appendHex(int value, StringBuilder message) {
        message.append(Integer.toHexString(value));
        return message.toString();
    }
}
