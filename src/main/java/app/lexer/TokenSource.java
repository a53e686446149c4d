/*
 * A lexer as the highlighter drives it: the next token, or null when none is left.
 */
package app.lexer;

import java.io.IOException;

public interface TokenSource {
    Token nextToken() throws IOException;
}
