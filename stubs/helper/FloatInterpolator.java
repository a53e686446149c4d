// Stand-in for a Kotlin string-template helper under the name the callers use: prepare() gives the notification
// builder state that NotificationUpdater.complete finishes; the builder itself is that state.
package helper;

public final class FloatInterpolator {
    private FloatInterpolator() {
    }

    public static Object prepare(Object builder, int kind, boolean flag, String from, String to) {
        return builder;
    }
}
