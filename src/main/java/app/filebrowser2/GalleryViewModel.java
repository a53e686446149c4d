package app.filebrowser2;

import android.app.Application;

/**
 * A browser view model over a gallery listing; the folder screen loads thumbnails for its items.
 */
public abstract class GalleryViewModel extends BaseViewModel {
    public GalleryViewModel(Application application) {
        super(application);
    }
}
