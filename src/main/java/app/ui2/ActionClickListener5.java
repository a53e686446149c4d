package app.ui2;

import app.core.StorageVolumeInfo;

/**
 * Click on a storage volume card: opens the volume's path, as StorageVolumeClickListener does.
 */
public final class ActionClickListener5 extends StorageVolumeClickListener {
    public ActionClickListener5(StorageVolumeInfo info) {
        super(info);
    }
}
