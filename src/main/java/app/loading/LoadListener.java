package app.loading;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Receives the events of an image load: the image arrived for a view, the load failed, or the
 * request was reset.
 */
public interface LoadListener {
    void onLoadStarted(String uri, View view, Bitmap bitmap);

    void onLoadingFailed(String uri);

    void onReset();
}
