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
}
