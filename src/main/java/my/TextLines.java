/*
 * A text split into its lines (at "\n", "\r\n" or "\r"; the separators are dropped). lines and
 * items name the same list; an empty or null text has no lines.
 */
package my;

import java.util.ArrayList;

public class TextLines {
    public final ArrayList<String> lines = new ArrayList<>();
    public final ArrayList<String> items = lines;

    public TextLines(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        int start = 0;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                lines.add(text.substring(start, i));
                if (c == '\r' && i + 1 < length && text.charAt(i + 1) == '\n') {
                    i++;
                }
                start = i + 1;
            }
        }
        lines.add(text.substring(start));
    }

    public String lineAt(int index) {
        return lines.get(index);
    }
}
