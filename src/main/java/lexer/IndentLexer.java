/*
 * The indent-aware Python lexer that the highlighter (MediaThumbnailer.writeTokens) reads tokens
 * from. A plain stand-in: the lexer's grammar tables are in no file of the tree (the ANTLR runtime
 * is served, the Python grammar's tables are not), so it gives no tokens: its one token is the
 * end of the input (type -1), on the input's last line, after its last character.
 */
package lexer;

import parser.LexInput;
import parser.LexToken;

public class IndentLexer extends BaseLexer {
    public IndentLexer(LexInput input) {
        super(input);
    }

    @Override
    public LexToken nextToken() {
        String text = this.input.text;
        int line = 1;
        int lineStart = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                line++;
                lineStart = i + 1;
            }
        }
        this.input.index = text.length();
        return new LexToken(-1, line, text.length() - lineStart);
    }
}
