/*
 * Stands in for Glide's BitmapResource under the name the drawable encoder uses: a bitmap and the
 * pool it goes back to. A pool that is not Glide's own (the app's renamed pool) is not handed on;
 * the bitmap is then simply let go when recycled.
 */
package encoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapHolder extends BitmapResource {
    public BitmapHolder(Bitmap bitmap, Object pool) {
        super(bitmap, pool instanceof BitmapPool ? (BitmapPool) pool : new BitmapPoolAdapter());
    }
}
