package app.util;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;

/**
 * Small helpers of the navigation menu and the transfer code.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The user-visible name of the storage volume that holds path ("Internal shared storage", an
     * SD card's label), or null when the path is empty or on no known volume.
     */
    public static String volumeDescription(Context context, String path) {
        if (context == null || path == null || path.isEmpty()) {
            return null;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return null;
        }
        StorageVolume volume = storageManager.getStorageVolume(new File(path));
        return volume != null ? volume.getDescription(context) : null;
    }

    /** The bytes as lower-case hex, two digits a byte; null gives null. */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
