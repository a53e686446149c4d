package app.filebrowser2;

import android.app.Application;

/**
 * A browser view model over a media listing; the folder screen loads thumbnails for its items.
 */
public abstract class MediaViewModel extends BaseViewModel {
    public MediaViewModel(Application application) {
        super(application);
    }
}
