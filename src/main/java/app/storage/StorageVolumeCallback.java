/*
 * Callback for a storage volume's enabled state: forwards each new state to its listener.
 */
package app.storage;

public class StorageVolumeCallback {
    /**
     * Told the new enabled state of the volume.
     */
    public interface Listener {
        void update(boolean enabled);
    }

    public final Listener listener;

    public StorageVolumeCallback(Listener listener) {
        this.listener = listener;
    }
}
