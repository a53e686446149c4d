package jcifs.internal.smb1;

/**
 * The finishing steps of a transfer notification, shared by the transfer tasks: l takes the
 * ongoing flag off (mask 2, off) and x writes "from>>to" as the content text.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object l(compat.NotificationBuilder builder, int mask, boolean on, String from, String to) {
        builder.setFlag(mask, on);
        return builder;
    }

    public static Object l(notification.NotificationBuilder builder, int mask, boolean on, String from, String to) {
        builder.setFlag(mask, on);
        return builder;
    }

    public static void x(Object prepared, String from, String arrow, String to, compat.NotificationBuilder builder) {
        builder.setContentText(from + arrow + to);
    }

    public static void x(Object prepared, String from, String arrow, String to, notification.NotificationBuilder builder) {
        builder.setContentText(from + arrow + to);
    }
}
