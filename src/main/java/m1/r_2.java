/*
 * A node of emoji2's MetadataRepo tree in the app's copy: children by codepoint (a SparseArray of
 * the given starting size) and the emoji (u_2) that ends at this node. a(emoji, start, end) files an
 * emoji under its codepoints start..end.
 */
package m1;

import android.util.SparseArray;

public final class r_2 {
    public final SparseArray<r_2> children;
    public u_2 data;

    public r_2(int size) {
        this.children = new SparseArray<>(size);
    }

    public void a(u_2 emoji, int start, int end) {
        int codepoint = emoji.c(start);
        r_2 node = children.get(codepoint);
        if (node == null) {
            node = new r_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
