/*
 * Converts between leading whitespace and an indent width in columns, and compares single chars
 * against three fixed high-surrogate values.
 */
package app.support4;

public abstract class IndentUtils {
    public static int measureIndent(int tabSize, String text) {
        int indent = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only leading tabs and spaces count; e.g. tabSize 4 and "\t  x" give 4 + 1 + 1 = 6.
            if (c != '\t' && c != ' ') break;
            if (text.charAt(i) == '\t') {
                indent += tabSize;
            } else {
                indent += 1;
            }
        }
        return indent;
    }

    public static String buildIndent(int spaces, int tabSize, boolean useTabs) {
        // Negative widths become zero; with tabs, 10 columns at tabSize 4 give 2 tabs then 2
        // spaces, and tabSize 0 throws ArithmeticException.
        spaces = Math.max(0, spaces);
        int tabs = 0;
        if (useTabs) {
            tabs = spaces / tabSize;
            spaces %= tabSize;
        }
        StringBuilder indent = new StringBuilder();
        for (int j = 0; j < tabs; j++) {
            indent.append('\t');
        }
        for (int j = 0; j < spaces; j++) {
            indent.append(' ');
        }
        return indent.toString();
    }

    /** Same test as isEmojiSurrogate, under the name PaintWidthCache uses. */
    public static boolean isEmoji(char ch) {
        return isEmojiSurrogate(ch);
    }

    public static boolean isEmojiSurrogate(char ch) {
        return ch == '\uD83C' || ch == '\uD83D' || ch == '\uD83E';
    }
}
