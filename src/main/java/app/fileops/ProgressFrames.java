package app.fileops;

/**
 * The spinner frames put before the text of an archive or copy progress notification, one per
 * update; callers step through them in order and wrap around after the last.
 */
public final class ProgressFrames {
    public static final String[] FRAMES = {
            "\u280B ", "\u2819 ", "\u2839 ", "\u2838 ", "\u283C ",
            "\u2834 ", "\u2826 ", "\u2827 ", "\u2807 ", "\u280F "
    };

    private ProgressFrames() {
    }
}
