/*
 * View model of the cloud location of the folder screen's location menu; it holds nothing of its
 * own.
 */
package app.cache.scan;

import android.app.Application;

public final class CloudViewModel extends BaseViewModel {
    public CloudViewModel(Application application) {
        super(application);
    }
}
