/*
 * Text for a file in lists: its size in B, KB, MB, GB or TB (steps of 1024, one decimal above
 * bytes) and its extension (after the last dot; "" when there is none).
 */
package format;

import java.util.Locale;

public final class FileDisplay {
    private FileDisplay() {
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }

    public static String extensionOf(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "";
    }
}
