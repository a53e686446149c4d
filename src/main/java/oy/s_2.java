/*
 * The code editor's searcher under its short name (sora-editor's EditorSearcher): a is the editor
 * it searches, b the current search text (null while nothing is searched); d(text) starts a search
 * for the text, c(text) replaces the current match with it. app.sora.Searcher, the editor
 * stand-in's searcher, is the one implementation.
 */
package oy;

import io.github.rosemoe.sora.widget.CodeEditor;

public abstract class s_2 {
    public final CodeEditor a;
    public String b;

    protected s_2(CodeEditor editor) {
        this.a = editor;
    }

    public abstract void d(String text);

    /** Replaces the current match with the given text. */
    public abstract void c(String replacement);
}
