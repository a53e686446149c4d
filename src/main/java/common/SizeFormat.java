/*
 * A byte count as readable text with the given number of decimals: "1.5 MB". With si the units
 * step by 1000, otherwise by 1024.
 */
package common;

import java.util.Locale;

public final class SizeFormat {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private SizeFormat() {
    }

    public static String format(int decimals, long bytes, boolean si) {
        double base = si ? 1000d : 1024d;
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= base && unit < UNITS.length - 1) {
            value /= base;
            unit++;
        }
        if (unit == 0) {
            return bytes + " " + UNITS[0];
        }
        return String.format(Locale.US, "%." + Math.max(0, decimals) + "f %s", value, UNITS[unit]);
    }

    /** The list text of a byte count (format.SizeFormatter.formatSize). */
    public static String formatSize(long bytes) {
        return format.SizeFormatter.formatSize(bytes);
    }

    /** formatSize under its other name. */
    public static String format(long bytes) {
        return formatSize(bytes);
    }

    /** A byte count in short form: one decimal, 1024 steps ("1.5 MB"). */
    public static String shortSize(long bytes) {
        return format(1, bytes, false);
    }
}
