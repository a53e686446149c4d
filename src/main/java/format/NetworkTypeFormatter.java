/*
 * Small helpers the data classes use: combine and hashBoolean add a boolean to a running hash the
 * way Kotlin data classes do ((hash + 1231 or 1237) * factor), and format gives the text of a
 * sort order for toString.
 */
package format;

public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + (value ? 1231 : 1237)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return combine(hash, factor, value);
    }

    // The sort order's constant names are not in the tree; its number stands for it.
    public static String format(int sortOrder) {
        return Integer.toString(sortOrder);
    }
}
