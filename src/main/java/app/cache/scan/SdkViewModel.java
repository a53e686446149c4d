/*
 * View model of a folder opened through the storage access framework: its items carry document
 * URIs, a tap on a folder shows its properties and the sort menu only rebuilds its sort option.
 */
package app.cache.scan;

import android.app.Application;

public final class SdkViewModel extends BaseViewModel {
    public SdkViewModel(Application application) {
        super(application);
    }
}
