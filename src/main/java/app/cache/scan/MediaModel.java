/*
 * Base of the scan screens' view models that work on the media the user picked: an application
 * view model, nothing more is used by its subclasses.
 */
package app.cache.scan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class MediaModel extends AndroidViewModel {
    public MediaModel(Application application) {
        super(application);
    }
}
