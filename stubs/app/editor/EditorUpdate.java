// Stand-in for sora-editor's per-node update run over the renderer's cache (EditorRenderer.entries)
// when new styles arrive (kind 0): the new items and the snapshot they were built from are kept, and a
// cached render node (SDK 29 and later) drops its recorded drawing so the next draw uses them.
package app.editor;

import android.graphics.RenderNode;
import android.os.Build;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class EditorUpdate implements Consumer {
    public final int kind;
    public final ArrayList items;
    public final ArrayList snapshot;

    public EditorUpdate(int kind, ArrayList items, ArrayList snapshot) {
        this.kind = kind;
        this.items = items;
        this.snapshot = snapshot;
    }

    @Override
    public void accept(Object entry) {
        if (Build.VERSION.SDK_INT >= 29 && entry instanceof RenderNode) {
            ((RenderNode) entry).discardDisplayList();
        }
    }
}
