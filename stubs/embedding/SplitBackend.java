/* Stand-in for androidx.window's EmbeddingBackend under the name the callers use: it is that interface. */
package embedding;

import androidx.window.embedding.EmbeddingBackend;

public interface SplitBackend extends EmbeddingBackend {
}
