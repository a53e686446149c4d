package app.util;

import java.util.regex.Pattern;

/**
 * Path checks: PATTERN matches a character that may not stand in a file name on shared storage
 * (the FAT set: backslash, colon, asterisk, question mark, quote, angle brackets, bar).
 */
public final class PathUtils {
    public static final Pattern PATTERN = Pattern.compile("[\\\\:*?\"<>|]");

    private PathUtils() {
    }

    /** Whether path is non-empty and none of its names holds such a character. */
    public static boolean isValidPath(String path) {
        return path != null && !path.isEmpty() && !PATTERN.matcher(path).find();
    }
}
