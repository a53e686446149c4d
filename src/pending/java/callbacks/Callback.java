/*
 * Writes the highlighting tokens of a source text: the lexer's tokens go to writer and are styled
 * into styledText (whose highlight state can cancel the run).
 */
package callbacks;

import app.compat2.CompatAdapter;

import editor.TokenWriter;

public interface Callback {
    void writeTokens(StringBuilder source, TokenWriter writer, CompatAdapter styledText);
}
