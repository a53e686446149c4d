/*
 * Stand-in for Glide's BitmapPool under the name the callers use: it is the real BitmapPool type.
 */
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapStore extends BitmapPool {
}
