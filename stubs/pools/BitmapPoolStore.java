/*
 * Stand-in for Glide's BitmapPool under the name the callers use: it is the real BitmapPool type.
 */
package pools;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapPoolStore extends BitmapPool {
}
