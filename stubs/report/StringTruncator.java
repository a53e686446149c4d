/*
 * Stand-in for crash reporting's key/value sanitizing (crash reporting is not served) under the
 * name the callers use: truncate trims a value and cuts it to at most maxLength characters.
 */
package report;

public final class StringTruncator {
    private StringTruncator() {
    }

    public static String truncate(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
