/*
 * The whole text a lexer reads, with the read position.
 */
package app.lexer;

public class CharInput {
    public final String text;
    public int index;

    public CharInput(String text) {
        this.text = text;
    }
}
