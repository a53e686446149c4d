/*
 * Told when an image load has produced its bitmap, with the load's details.
 */
package app.image;

import android.graphics.Bitmap;

import app.imageload.ImageLoadInfo;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, ImageLoadInfo info);
}
