/*
 * Told the outcome of an image request: the loaded bitmap, or the failure.
 */
package images;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onLoaded(requests.ImageRequest request, Bitmap bitmap);

    void onFailed(requests.ImageRequest request, Exception ex);
}
