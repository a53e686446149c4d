/*
 * Told the outcome of a page store's bitmap request: the generated bitmap, or why it failed.
 */
package callbacks;

import android.graphics.Bitmap;

import app.pageloader.PageStore;

public interface BitmapCallback {
    void onBitmapGenerated(PageStore pageStore, Bitmap bitmap);

    void onLoadFailed(PageStore pageStore, Exception exc);
}
