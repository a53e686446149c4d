/*
 * The code editor's search action mode under its short name (sora-editor, not served): b is the
 * editor whose searcher the find/replace dialog drives.
 */
package oy;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class e_2 {
    public final CodeEditor b;

    public e_2(CodeEditor editor) {
        this.b = editor;
    }
}
