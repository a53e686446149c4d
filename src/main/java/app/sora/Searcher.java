/*
 * Stands in for the code editor library's searcher (sora-editor's EditorSearcher, not served): keeps
 * the editor and the current search text; moving between and replacing matches is the library's
 * work and does nothing here. It is the editor's oy.s_2 (a the editor, b the search text).
 */
package app.sora;

import io.github.rosemoe.sora.widget.CodeEditor;

public class Searcher extends oy.s_2 implements editorwidget.TextSearcher {
    public final CodeEditor editor;
    public String searchText;

    public Searcher(CodeEditor editor) {
        super(editor);
        this.editor = editor;
    }

    @Override
    public void search(String text) {
        this.searchText = text;
        this.b = text;
    }

    /** search(text) as the text watchers call it. */
    @Override
    public void d(String text) {
        search(text);
    }

    public void gotoNext(boolean wrap) {
    }

    public void gotoPrevious() {
    }

    public void replaceCurrent(String replacement) {
        if (searchText == null) {
            throw new IllegalStateException("search text has not been set");
        }
    }

    /** gotoPrevious, gotoNext and replaceCurrent under the short names the editor screen calls. */
    public void a() {
        gotoPrevious();
    }

    public void b(boolean wrap) {
        gotoNext(wrap);
    }

    public void c(String replacement) {
        replaceCurrent(replacement);
    }

    public void stopSearch(Object unused) {
        this.searchText = null;
        this.b = null;
    }
}
