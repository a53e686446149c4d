// Stand-in for Universal Image Loader's ImageLoadingListener as the app's copy shapes it: told when loading an image
// starts, completes with its bitmap, fails or is cancelled (start and cancel are optional).
package imageload;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadListener {
    void onLoadingComplete(String imageUri, View view, Bitmap bitmap);

    void onLoadingFailed(String imageUri);

    default void onLoadingStarted() {
    }

    default void onLoadingCancelled() {
    }
}
