package appcore;

import android.os.storage.StorageVolume;

/**
 * One storage root: its path, the volume's description (null when it came from a path alone),
 * the total and used bytes (0 until StatFs reports them) and the volume, when there is one.
 */
public class StorageInfo {

    public String path;
    public String description;
    public long totalBytes;
    public long usedBytes;
    public StorageVolume volume;

    public StorageInfo(String path, String description, long totalBytes, long usedBytes, StorageVolume volume) {
        this.path = path;
        this.description = description;
        this.totalBytes = totalBytes;
        this.usedBytes = usedBytes;
        this.volume = volume;
    }
}
