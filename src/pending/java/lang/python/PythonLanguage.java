/*
 * Describes Python to the editor: the keyword list for completion, externally supplied newline
 * rules, a token factory, punctuation checks and indentation support. countIndent lexes a snippet
 * with PythonLexer to decide how far the next line should be indented. getLexer supplies no lexer
 * and returns null.
 */
package lang.python;

import androidx.appcompat.app.o0;

import analysis.CodeLexer;

import editor.CompletionConfig;
import editor.EditorLanguage;
import editor.NewlineRule;
import editor.TokenFactory;

import grammar.LexToken;

import java.io.IOException;
import java.io.StringReader;

import app.archive.MediaThumbnailer;

import app.support5.TransferState;

import text.CharClasses;

public final class PythonLanguage implements EditorLanguage {
    public static final String[] KEYWORDS = {"and", "as", "assert", "break", "class", "continue", "def", "del", "elif", "else", "except", "exec", "finally", "for", "from", "global", "if", "import", "in", "is", "lambda", "not", "or", "pass", "print", "raise", "return", "try", "while", "with", "yield"};
    public NewlineRule[] rules;

    @Override // editor.EditorLanguage
    public CompletionConfig createConfig() {
        o0 config = new o0(3, false);
        config.c = KEYWORDS;
        config.b_2 = true;
        return config;
    }

    @Override // editor.EditorLanguage
    public int countIndent(String text) {
        int advance = 0;
        int toggle = 0;
        try {
            // An IOException is printed and the result uses whatever counts were reached.
            AbstractIndentLexer lexer = new PythonLexer(TransferState.wrap(new StringReader(text)));
            // Walk the tokens, adjusting the level count and flipping the state on the listed token types.
            while (true) {
                LexToken token = lexer.nextToken();
                if (token == null || token.type == -1) {
                    break;
                }
                int type = token.type;
                // Types 4, 19, 23, 29, 13, 14, 16 and 17 only flip toggle; type 46 raises advance;
                // types 33 and 34 flip toggle and lower advance; all others are ignored.
                if (type != 4 && type != 19 && type != 23 && type != 29) {
                    if (type == 46) {
                        advance++;
                        continue;
                    }
                    if (type != 13 && type != 14 && type != 16 && type != 17) {
                        if (type != 33 && type != 34) {
                            continue;
                        }
                        toggle ^= 1;
                        advance--;
                        continue;
                    }
                }
                toggle ^= 1;
            }
            // Clamped so that more decrements than increments never yield a negative indent.
            advance = Math.max(0, advance);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each level is 4 columns, and the result is nonzero only when toggle ended odd. Tokens 46
        // then 13 give advance 1 and toggle 1, so 4; adding a 14 makes toggle 0, so 0.
        return toggle != 0 ? advance * 4 : 0;
    }

    @Override // editor.EditorLanguage
    public NewlineRule[] getRules() {
        return this.rules;
    }

    @Override // editor.EditorLanguage
    public CodeLexer getLexer() {
        return null;
    }

    @Override // editor.EditorLanguage
    public TokenFactory createTokenFactory() {
        return new MediaThumbnailer(14);
    }

    @Override // editor.EditorLanguage
    public boolean isPunctuation(char c) {
        return CharClasses.contains(c, CharClasses.PUNCTUATION);
    }

    @Override // editor.EditorLanguage
    public boolean supportsIndent() {
        return true;
    }
}
