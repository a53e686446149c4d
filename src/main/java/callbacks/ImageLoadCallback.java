/*
 * Told how an image load goes: started, failed (with the reason), completed (with the image's
 * uri, the view it is for and the bitmap) or cancelled.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadCallback {
    void onLoadStarted();

    void onLoadFailed(String reason);

    void onLoadComplete(String uri, View view, Bitmap bitmap);

    void onLoadCancelled();
}
