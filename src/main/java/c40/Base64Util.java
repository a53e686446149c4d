package c40;

/**
 * Tells the cleaning rules whether a piece of a pattern is plain text, so it can be matched with
 * contains instead of as a regular expression.
 */
public final class Base64Util {

    private static final String REGEX_META = "\\^$.|?*+()[]{}";

    private Base64Util() {
    }

    /**
     * True when text is not empty and holds none of the regular expression's special characters.
     */
    public static boolean isLiteral(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (REGEX_META.indexOf(text.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }
}
