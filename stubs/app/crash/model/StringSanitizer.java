// Stand-in for the crash reporter's key/value sanitizer: trims the value and cuts it to the
// maximum length. Crash reporting is not served.
package app.crash.model;

public final class StringSanitizer {
    private StringSanitizer() {
    }

    public static String sanitize(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
