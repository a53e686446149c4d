/*
 * Loading listener of a synchronous load: it keeps the loaded image for the caller to return.
 */
package app.core3;

import android.graphics.Bitmap;
import android.view.View;

import listener.LoadingListener;

public final class SyncLoadListener implements LoadingListener {
    public final int kind;
    public Bitmap loadedImage;

    public SyncLoadListener(byte unused, int kind) {
        this.kind = kind;
    }

    public void onLoadingStarted(String uri, View view) {
    }

    public void onLoadingFailed(String uri, View view, Object reason) {
    }

    public void onLoadingComplete(String uri, View view, Bitmap image) {
        this.loadedImage = image;
    }

    public void onLoadingCancelled(String uri, View view) {
    }
}
