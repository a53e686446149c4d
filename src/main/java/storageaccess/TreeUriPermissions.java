/*
 * Persisted tree permissions of the external storage documents provider: isGranted tells whether
 * the app holds a persisted read or write grant on the tree of the given document id (such as
 * "primary:Android/data").
 */
package storageaccess;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.List;

public final class TreeUriPermissions {
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    private TreeUriPermissions() {
    }

    public static boolean isGranted(Context context, String documentId) {
        Uri treeUri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId);
        List<UriPermission> permissions;
        try {
            permissions = context.getContentResolver().getPersistedUriPermissions();
        } catch (Exception e) {
            return false;
        }
        for (UriPermission permission : permissions) {
            if (treeUri.equals(permission.getUri()) && (permission.isReadPermission() || permission.isWritePermission())) {
                return true;
            }
        }
        return false;
    }
}
