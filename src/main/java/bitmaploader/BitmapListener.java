/*
 * Told how a picture request of the image builder ended: onBitmapReady gets the finished bitmap,
 * onError the failure.
 */
package bitmaploader;

import android.graphics.Bitmap;

import bitmaprequest.BitmapRequest;

public interface BitmapListener {
    void onBitmapReady(BitmapRequest request, Bitmap bitmap);

    void onError(BitmapRequest request, Exception exception);
}
