package app.binding;

/**
 * The views of the text editor screen, filled in by SoraTextEditorActivity after it has found
 * them: root (a CoordinatorLayout), app bar, code editor, the editor's container (ll), and the
 * search panel with its fields and buttons, and the toolbar. Built with a kind, like the other
 * bindings that share this shape; the editor uses kind 0.
 */
public final class EditorBinding {
    public final int kind;
    public Object root;
    public Object appBar;
    public Object codeEditor;
    /** The code editor as FileSaveFunction names it; whoever fills codeEditor must fill this too. */
    public Object editor;
    public Object ll;
    public Object replaceEditor;
    public Object searchEditor;
    public Object searchGotoLast;
    public Object searchGotoNext;
    public Object searchPanel;
    public Object searchReplace;
    public Object searchReplaceAll;
    public Object toolbar;

    public EditorBinding(int kind) {
        this.kind = kind;
    }
}
