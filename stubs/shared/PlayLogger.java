// Stand-in for Play Core's internal logger (obfuscated in the library) under the name the callers use: a tag, and the
// message format that puts the tag before the formatted text.
package shared;

import java.util.Locale;

public final class PlayLogger {
    /** The tag put before each message, a String. */
    public final Object tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object[] args) {
        String text = format;
        if (args != null && args.length > 0) {
            try {
                text = String.format(Locale.US, format, args);
            } catch (java.util.IllegalFormatException e) {
                text = format + " [" + java.util.Arrays.toString(args) + "]";
            }
        }
        return tag + " : " + text;
    }
}
