// Stand-in for androidx.window's ExtensionEmbeddingBackend under the short name n0_2 (the split
// controller's embedding backend): c is the backend's list of split change callbacks
// (splitChangeCallbacks), taken from the real backend.
package e7;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import java.util.concurrent.CopyOnWriteArrayList;

public final class n0_2 {
    public final CopyOnWriteArrayList c;

    public n0_2(ExtensionEmbeddingBackend backend) {
        this.c = backend.getSplitChangeCallbacks();
    }
}
