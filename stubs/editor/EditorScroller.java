/*
 * Stands in for the code editor library's scroll helper (sora-editor, not served) under the name
 * the editor tasks use: finish() ends a running scroll; nothing scrolls in the stand-in.
 */
package editor;

public class EditorScroller {
    public boolean finished = true;

    public void finish() {
        finished = true;
    }
}
