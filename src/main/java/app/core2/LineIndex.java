/*
 * Start offsets of the lines of a text; a null text has one empty line.
 */
package app.core2;

import java.util.ArrayList;

public final class LineIndex {
    public final ArrayList<Integer> lines = new ArrayList<>();

    public LineIndex(String text) {
        lines.add(0);
        if (text == null) {
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines.add(i + 1);
            }
        }
    }
}
