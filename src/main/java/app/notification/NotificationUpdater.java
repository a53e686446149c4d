package app.notification;

/**
 * Finishes the text of a transfer notification: the source and the target, joined by an arrow.
 */
public final class NotificationUpdater {
    private NotificationUpdater() {
    }

    /**
     * prepared is the builder's state as prepared for the last update; the finished text is
     * returned, "from >> to".
     */
    public static String complete(Object prepared, String from, String arrow, String to, Object builder) {
        return from + " " + arrow + " " + to;
    }
}
