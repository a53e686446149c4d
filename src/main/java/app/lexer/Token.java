/*
 * One token of a lexer: its type (-1 at the end of the text), and the line (from 1) and column
 * where it starts.
 */
package app.lexer;

public class Token {
    public final int type;
    public final int line;
    public final int column;

    public Token(int type, int line, int column) {
        this.type = type;
        this.line = line;
        this.column = column;
    }
}
