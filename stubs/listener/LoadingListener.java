/*
 * Stand-in for Universal Image Loader's ImageLoadingListener under the name the callers use (the app
 * carries its own copy of the loader): told when a display starts, fails, completes or is cancelled.
 * Each callback does nothing unless overridden, as UIL's SimpleImageLoadingListener.
 */
package listener;

import android.graphics.Bitmap;
import android.view.View;

public interface LoadingListener {
    default void onLoadingStarted(String uri, View view) {
    }

    default void onLoadingFailed(String uri, View view, Object reason) {
    }

    default void onLoadingComplete(String uri, View view, Bitmap image) {
    }

    default void onLoadingCancelled(String uri, View view) {
    }
}
