/*
 * Receives the tokens of a lexed text: each token's line, column, type and flags; reset drops the
 * tokens received so far and finish ends the text.
 */
package app.core2;

public interface TokenSink {
    void addToken(int line, int column, int type, int flags);

    void reset();

    void finish();

    /** Ends the text at its last line (the lexer's form). */
    void finish(int lastLine);
}
