// Stand-in for sora-editor's editor renderer (not served) as the editor's span tasks reach it through
// CodeEditor.M0: its cache of per-line render nodes (entries, used on SDK 29 and later, where lines are
// drawn through android.graphics.RenderNode). When the spans of the text change, each cached node is
// handed an update (EditorUpdate, SpanUpdater) that drops its recorded drawing, so the line is drawn
// again with the new spans.
package app.editor;

import java.util.ArrayList;

public class EditorRenderer {
    public final ArrayList entries = new ArrayList();
}
