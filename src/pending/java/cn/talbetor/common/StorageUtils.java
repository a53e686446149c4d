/*
 * The shared storage is mounted and can be used.
 */
package cn.talbetor.common;

public final class StorageUtils {

    private StorageUtils() {
    }

    public static boolean isExternalStorageReady() {
        return AppUtils2.isExternalStorageMounted();
    }
}
