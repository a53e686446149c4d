package app.log;

import android.os.Build;
import android.os.storage.StorageVolume;
import android.util.Log;

/** Debug logging of the storage volumes the usage loader walks (only when the app's debug setting is on). */
public final class VolumeLogger {
    private VolumeLogger() {
    }

    public static void log(StorageVolume volume) {
        if (volume == null) {
            return;
        }
        String path = Build.VERSION.SDK_INT >= 30 && volume.getDirectory() != null ? volume.getDirectory().getPath() : null;
        Log.d("StorageUsage", "volume uuid=" + volume.getUuid() + " state=" + volume.getState()
                + " primary=" + volume.isPrimary() + " removable=" + volume.isRemovable() + " path=" + path);
    }
}
