/*
 * Stands in for the code editor library's analysis result (sora-editor, not served) under the name
 * the highlighters use: the spans added per line (column, color id, style), a mark for a block start
 * and the last line once the analysis is done.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

public class TokenWriter {
    public final List<int[]> tokens = new ArrayList<>();
    public int markCount;
    public int lastLine = -1;

    public void addToken(int line, int column, int colorId, int style) {
        tokens.add(new int[]{line, column, colorId, style});
    }

    public void markStart() {
        markCount++;
    }

    public void finish(int line) {
        lastLine = line;
    }
}
