package box;

import android.app.Application;

import app.filebrowser2.BaseViewModel;

/**
 * The folder screen's Box view model; the screen switches to it once Box sign-in has started. It
 * holds no listing of its own, so refresh has nothing to reload.
 */
public class BoxFileViewModel extends BaseViewModel {
    public BoxFileViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
    }
}
