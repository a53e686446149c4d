/*
 * Holder of an enabled-state listener, as StorageScanTask's last kind tells it the new state: the
 * same shape as app.storage.StorageVolumeCallback (whose listener the task's kind 1 tells), with
 * the listener named state.
 */
package app.viewmodel;

import app.storage.StorageVolumeCallback;

public class AppViewModel {
    public final StorageVolumeCallback.Listener state;

    public AppViewModel(StorageVolumeCallback.Listener state) {
        this.state = state;
    }
}
