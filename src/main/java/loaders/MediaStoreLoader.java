package loaders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The media list loader under the name the photo list uses: starts a fragment's media loader.
 * The work is app.media.MediaLoader's, which this hands on to.
 */
public final class MediaStoreLoader {
    public static final MediaStoreLoader instance = new MediaStoreLoader();

    private MediaStoreLoader() {
    }

    public final void load(FragmentActivity activity, Fragment owner, Object callbacks) {
        app.media.MediaLoader.INSTANCE.load(activity, owner, callbacks);
    }
}
