/*
 * Storage Access Framework checks and document operations under the names the file screens use:
 * tree access to external-storage document ids such as "primary:Android/data", tree and document
 * uris for them, and create, find, delete and name lookups through DocumentUtils.
 */
package app.crypto.misc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.documents.DocumentCallback;
import app.filebrowser2.FileSelectCallback;
import app.support5.DocumentUtils;

public final class DocumentChecker {
    public static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";

    private DocumentChecker() {
    }

    /** The file-system path of an external-storage document id, or null for other volumes. */
    public static String getDocPath(String docId) {
        return DocumentUtils.toExternalPath(docId);
    }

    public static String toDocPath(String docId) {
        return DocumentUtils.toExternalPath(docId);
    }

    /** The directory document a tree uri names. */
    public static yd.a asDirectory(Context context, Uri uri) {
        return yd.a.fromTreeUri(context, uri);
    }

    public static Uri getTreeUri(String docId, boolean tree) {
        return DocumentUtils.buildDocumentUri2(docId, tree);
    }

    public static Uri buildTreeUri(String docId, boolean tree) {
        return DocumentUtils.buildDocumentUri2(docId, tree);
    }

    public static Uri buildDocumentUri(String docId, boolean tree) {
        return DocumentUtils.buildDocumentUri2(docId, tree);
    }

    /** True when access is held already; otherwise the tree picker opens and the answer comes under requestCode. */
    public static boolean requestTreeAccess(Fragment fragment, FragmentActivity activity, int requestCode, String docId) {
        return DocumentUtils.requestAccessIfMissing(fragment, activity, requestCode, docId);
    }

    public static boolean hasTreeAccess(Context context, String docId) {
        return DocumentUtils.hasPersistedAccess(context, docId);
    }

    public static boolean hasPermission(Context context, String docId) {
        return DocumentUtils.hasPersistedAccess(context, docId);
    }

    public static boolean hasTreePermission(Context context, Uri treeUri) {
        return DocumentUtils.hasPersistedPermission(context, treeUri);
    }

    public static boolean isAccessible(Context context, Uri uri) {
        return DocumentUtils.isAccessible(context, uri);
    }

    /**
     * Asks for the whole volume named by uuid ("primary" for the built-in storage) through the
     * volume's own open-tree intent; the answer comes under requestCode.
     */
    public static void requestVolumeAccess(int requestCode, Activity activity, String uuid) {
        StorageManager storageManager = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
        StorageVolume volume = null;
        if (storageManager != null) {
            if ("primary".equals(uuid)) {
                volume = storageManager.getPrimaryStorageVolume();
            } else {
                for (StorageVolume candidate : storageManager.getStorageVolumes()) {
                    if (uuid != null && uuid.equals(candidate.getUuid())) {
                        volume = candidate;
                        break;
                    }
                }
            }
        }
        Intent intent = volume != null ? volume.createOpenDocumentTreeIntent()
                : DocumentUtils.createOpenTreeIntent(DocumentUtils.buildDocumentUri2(uuid + ":", false));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent createOpenTreeIntent(Uri uri) {
        return DocumentUtils.createOpenTreeIntent(uri);
    }

    public static String getPath(Context context, Uri uri) {
        return DocumentUtils.getPath(context, uri);
    }

    /** The child of the tree document parentUri named name, or null. */
    public static Uri findFile(Context context, Uri parentUri, String name) {
        return DocumentUtils.resolveChildPath(context, parentUri, name);
    }

    public static boolean delete(Context context, Uri uri) {
        return DocumentUtils.deleteDocument(context, uri);
    }

    public static Uri createFile(Context context, Uri parentUri, String mimeType, String name, FileSelectCallback callback) {
        return DocumentUtils.createDocument(context, parentUri, mimeType, name, callback);
    }

    public static Uri createDocument(Context context, Uri parentUri, String mimeType, String name, FileSelectCallback callback) {
        return DocumentUtils.createDocument(context, parentUri, mimeType, name, callback);
    }

    public static Uri createDirectory(Context context, Uri parentUri, String name, DocumentCallback callback) {
        return DocumentUtils.createDirectory(context, parentUri, name, callback);
    }

    /** Whether uri is a document of the external-storage provider. */
    public static boolean isExternalUri(Context context, Uri uri) {
        return DocumentsContract.isDocumentUri(context, uri) && EXTERNAL_STORAGE_AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isTreeUri(Context context, Uri uri) {
        return DocumentsContract.isTreeUri(uri);
    }

    public static String getName(Context context, Uri uri) {
        return DocumentUtils.getDisplayName(context, uri);
    }

    public static String getDisplayName(Context context, Uri uri) {
        return DocumentUtils.getDisplayName(context, uri);
    }
}
