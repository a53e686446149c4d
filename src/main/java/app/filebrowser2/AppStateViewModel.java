/*
 * Abstract BaseViewModel whose loadFiles only raises the loading flag; subclasses decide which
 * strings isAllowed accepts.
 */
package app.filebrowser2;

import android.app.Application;

public abstract class AppStateViewModel extends BaseViewModel {
    public AppStateViewModel(Application application) {
        super(application);
    }

    public abstract boolean isAllowed(String str);

    @Override
    public void loadFiles() {
        this.loading = true;
    }
}
