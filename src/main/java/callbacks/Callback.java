/*
 * Writes the highlighting tokens of a source text: the lexer's tokens go to writer and are styled
 * into styledText (whose highlight state can cancel the run). The same name also serves as a
 * task's status and progress (app.filebrowser.FileTaskHandler's side); each implementer gives the
 * part it has, and the other part does nothing or reads 0.
 */
package callbacks;

import app.compat2.CompatAdapter;

import editor.TokenWriter;

public interface Callback {
    default void writeTokens(StringBuilder source, TokenWriter writer, CompatAdapter styledText) {
    }

    default int getStatus() {
        return 0;
    }

    default int getProgress() {
        return 0;
    }
}
