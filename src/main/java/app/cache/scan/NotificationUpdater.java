package app.cache.scan;

/**
 * The action state the root and archive models of the scan views apply (their defaultState):
 * the same fourteen flags and mask as ScanOptions, so the folder screen reads it as one.
 */
public final class NotificationUpdater extends ScanOptions {
    public NotificationUpdater(boolean favorite, boolean createFile, boolean property, boolean multiSelect, boolean copy,
            boolean cut, boolean copyTo, boolean cutTo, boolean delete, boolean rename, boolean zip, boolean unzip,
            boolean driveUpload, boolean restoreFromTrash, int defaults) {
        super(favorite, createFile, property, multiSelect, copy, cut, copyTo, cutTo, delete, rename, zip, unzip,
                driveUpload, restoreFromTrash, defaults);
    }
}
