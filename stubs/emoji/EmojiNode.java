/*
 * Stands in for emoji2's MetadataRepo.Node under the name the emoji processor uses: a node of the
 * code point trie, its children by code point and the emoji that ends here (null if none).
 */
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;
}
