/*
 * A byte count as list text, in B, KB, MB, GB or TB (see FileDisplay.formatSize). The five-argument
 * formatSize is the form with optional decimals and si that Java callers reach: bit 1 of defaults
 * leaves decimals at its default and bit 2 leaves si at its default, and with both left the text is
 * the plain formatSize(size).
 */
package format;

public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String formatSize(long size) {
        return FileDisplay.formatSize(size);
    }

    public static String format(long size) {
        return FileDisplay.formatSize(size);
    }

    public static String formatSize(long size, int decimals, boolean si, int defaults, Object unused) {
        if ((defaults & 3) == 3) {
            return formatSize(size);
        }
        return sizes.SizeFormatter.format((defaults & 1) != 0 ? 1 : decimals, size, (defaults & 2) == 0 && si);
    }

    // The same, under the name Kotlin gives the defaults form (a caller compiled from Kotlin).
    public static String formatSize$default(long size, int decimals, boolean si, int defaults, Object unused) {
        return formatSize(size, decimals, si, defaults, unused);
    }

    public static String format(int decimals, long bytes, boolean si) {
        return sizes.SizeFormatter.format(decimals, bytes, si);
    }
}
