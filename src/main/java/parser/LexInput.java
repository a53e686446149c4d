/*
 * The input of the app's syntax lexers (lexer.BaseLexer and its kinds): the whole text to read,
 * with the position of the next character (ANTLR's character stream role). TransferState builds
 * it from a reader.
 */
package parser;

public final class LexInput {
    public final String text;
    public int index;

    public LexInput(String text) {
        this.text = text;
        this.index = 0;
    }
}
