// Stand-in for the code editor library's text helpers (not served) under the name the editor's newline handler uses:
// padding counts the columns of a line's leading whitespace (a tab counts tabWidth columns), line makes the indent of
// that many columns, of tabs then spaces when useTab is set, else of spaces.
package text;

public final class TextMetrics {
    private TextMetrics() {
    }

    public static int padding(int tabWidth, CharSequence text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\t') {
                count += tabWidth;
            } else if (c == ' ') {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    public static String line(int columns, int tabWidth, boolean useTab) {
        if (columns <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int spaces = columns;
        if (useTab && tabWidth > 0) {
            for (int i = 0; i < columns / tabWidth; i++) {
                sb.append('\t');
            }
            spaces = columns % tabWidth;
        }
        for (int i = 0; i < spaces; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
