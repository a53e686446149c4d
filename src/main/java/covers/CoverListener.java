/*
 * Told when the cover image of a page store has loaded, or could not be loaded.
 */
package covers;

import android.graphics.Bitmap;

import app.pageloader.PageStore;

public interface CoverListener {
    void onCoverLoaded(PageStore store, Bitmap bitmap);

    void onCoverFailed(PageStore store, Exception e);
}
