/*
 * Stand-in for Glide's ArrayPool under the name the callers use: it is the real ArrayPool type.
 */
package pools;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ByteArrayStore extends ArrayPool {
}
