// Stand-in for sora-editor's per-node span update run over the renderer's cache (EditorRenderer.entries)
// when the spans of the text change (kind 0): the new spans and the list they replace are kept, and a
// cached render node (SDK 29 and later) drops its recorded drawing so the next draw uses them.
package app.editor;

import android.graphics.RenderNode;
import android.os.Build;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class SpanUpdater implements Consumer {
    public final int kind;
    public final ArrayList spans;
    public final ArrayList primary;

    public SpanUpdater(int kind, ArrayList spans, ArrayList primary) {
        this.kind = kind;
        this.spans = spans;
        this.primary = primary;
    }

    @Override
    public void accept(Object entry) {
        if (Build.VERSION.SDK_INT >= 29 && entry instanceof RenderNode) {
            ((RenderNode) entry).discardDisplayList();
        }
    }
}
