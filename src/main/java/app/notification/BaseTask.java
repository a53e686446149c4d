package app.notification;

/**
 * Shared pieces of the background file tasks' notifications.
 */
public final class BaseTask {
    /**
     * The four title prefixes a progress notification cycles through, one per update, so a
     * running task visibly moves: a circle whose dark half turns a quarter each time.
     */
    public static final String[] frames = {"\u25D0 ", "\u25D3 ", "\u25D1 ", "\u25D2 "};

    private BaseTask() {
    }
}
