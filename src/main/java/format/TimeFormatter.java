/*
 * Formats a media bit rate for the OneDrive details dialog, under the Kotlin names its callers use:
 * formatBitrate(bitrate, decimals), and formatBitrate$default, the default-argument form, which
 * with bit 0 of mask set takes one decimal.
 */
package format;

import java.util.Locale;

public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** Bits per second in steps of 1000: 128000 with one decimal gives "128.0 kbps". */
    public static String formatBitrate(long bitrate, int decimals) {
        String[] units = {"bps", "kbps", "Mbps", "Gbps"};
        double value = bitrate;
        int unit = 0;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        return String.format(Locale.ROOT, "%." + Math.max(0, decimals) + "f %s", value, units[unit]);
    }

    public static String formatBitrate$default(long bitrate, int decimals, int mask, Object marker) {
        return formatBitrate(bitrate, (mask & 1) != 0 ? 1 : decimals);
    }
}
