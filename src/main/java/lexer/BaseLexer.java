/*
 * A syntax lexer of the app's highlighters over a parser.LexInput: each nextToken() gives the next
 * token (type -1 at the end of the input, or null when there is none).
 */
package lexer;

import parser.LexInput;
import parser.LexToken;

public abstract class BaseLexer {
    public final LexInput input;

    protected BaseLexer(LexInput input) {
        this.input = input;
    }

    public abstract LexToken nextToken();
}
