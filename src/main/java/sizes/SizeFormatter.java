/*
 * Human-readable file sizes: the byte count scaled to B, KB, MB, GB or TB with the given number of
 * decimals (steps of 1024, or of 1000 when si is set), e.g. "12.34 MB".
 */
package sizes;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    private SizeFormatter() {
    }

    public static String format(int decimals, long bytes, boolean si) {
        int step = si ? 1000 : 1024;
        if (bytes < step) {
            return bytes + " " + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        while (value >= step && unit < UNITS.length - 1) {
            value /= step;
            unit++;
        }
        String number = BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
        return number + " " + UNITS[unit];
    }
}
