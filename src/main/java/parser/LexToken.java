/*
 * A token of the app's syntax lexers: its type (-1 at the end of the input), and the line (from 1)
 * and column where it ends, as the highlighters read them.
 */
package parser;

public final class LexToken {
    public int type;
    public int line;
    public int column;

    public LexToken(int type, int line, int column) {
        this.type = type;
        this.line = line;
        this.column = column;
    }
}
