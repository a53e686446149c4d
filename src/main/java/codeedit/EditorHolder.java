/*
 * Holds the code editor a formatting task writes its result into.
 */
package codeedit;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class EditorHolder {
    public CodeEditor editor;
}
