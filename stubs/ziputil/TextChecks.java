/*
 * Stand-in for zip4j's Zip4jUtil.isStringNotNullAndNotEmpty under the name the app's copy of
 * zip4j uses: true for a string with at least one non-blank character.
 */
package ziputil;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }
}
