/*
 * Stands in for the code editor library's undo manager (sora-editor, not served) under the name the
 * text editor uses: whether undo is on, the recorded actions and the position in them, which the
 * menu reads to enable undo and redo.
 */
package editortext;

import java.util.ArrayList;
import java.util.List;

public class BaseViewModel {
    public boolean undoEnabled = true;
    public int stackPointer;
    public final List<Object> actions = new ArrayList<>();
}
