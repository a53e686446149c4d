/*
 * Told when a bitmap is decoded, with the pool to hand it back to (Glide's
 * Downsampler.DecodeCallbacks in the app's own copy of Glide's decoder).
 */
package decode;

import android.graphics.Bitmap;

public interface BitmapDecodeListener {
    void deliverBitmap(Bitmap bitmap, pool.BitmapStore bitmapStore);
}
