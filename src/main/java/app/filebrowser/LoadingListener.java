/*
 * Told how one load goes: it starts, reports progress (bytes so far of a uri), completes with the
 * bitmap for its view, fails with a reason, or is cancelled.
 */
package app.filebrowser;

import android.graphics.Bitmap;
import android.view.View;

public interface LoadingListener {
    void onStart();

    void onProgress(String uri, long bytes);

    void onLoadingComplete(String uri, View view, Bitmap bitmap);

    void onLoadingFailed(String reason);

    void onCancelled();
}
