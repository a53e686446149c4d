/*
 * Android/data and Android/obb are closed to plain file access from Android 11.
 */
package cn.talbetor.common;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

public final class StorageAccess {

    private StorageAccess() {
    }

    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** The first tree Uri the app holds a persisted read permission for, or null. */
    public static Uri findTreeUri(Context context) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            Uri uri = permission.getUri();
            if (permission.isReadPermission() && DocumentsContract.isTreeUri(uri)) {
                return uri;
            }
        }
        return null;
    }
}
