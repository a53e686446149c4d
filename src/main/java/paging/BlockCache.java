/*
 * The cache of 4 KB blocks that CallbackDispatcher.readCachedBlock reads through: block number to
 * the block's bytes, least recently used blocks dropped first.
 */
package paging;

import android.util.LruCache;

public class BlockCache extends LruCache<Long, byte[]> {
    public BlockCache(int maxBlocks) {
        super(maxBlocks);
    }
}
