/*
 * The permissions the app asks for at start: reading and writing the shared storage.
 */
package cn.talbetor.common;

public final class PermissionUtil {

    public static final String[] REQUIRED_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PermissionUtil() {
    }
}
