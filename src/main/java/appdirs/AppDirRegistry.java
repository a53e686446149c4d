package appdirs;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app folders found under Android/data (dataDirs) and Android/obb (obbDirs), keyed by
 * package name, and the folders of single apps that the user granted through the document tree.
 */
public final class AppDirRegistry {

    public static final Map<String, AppDirInfo> dataDirs = new ConcurrentHashMap<>();
    public static final Map<String, AppDirInfo> obbDirs = new ConcurrentHashMap<>();

    private AppDirRegistry() {
    }

    /**
     * Package name to tree uri, for each persisted tree permission whose folder is one app's
     * folder directly below Android/data (data true) or Android/obb (data false).
     */
    public static HashMap<String, Uri> getGrantedUris(Context context, boolean data) {
        HashMap<String, Uri> result = new HashMap<>();
        String prefix = data ? "Android/data/" : "Android/obb/";
        List<UriPermission> permissions;
        try {
            permissions = context.getContentResolver().getPersistedUriPermissions();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        for (UriPermission permission : permissions) {
            Uri uri = permission.getUri();
            if (!permission.isReadPermission() && !permission.isWritePermission()) {
                continue;
            }
            String documentId;
            try {
                documentId = DocumentsContract.getTreeDocumentId(uri);
            } catch (Exception e) {
                continue;
            }
            if (documentId == null) {
                continue;
            }
            // A document id is "volume:relative/path".
            int colon = documentId.indexOf(':');
            String path = colon >= 0 ? documentId.substring(colon + 1) : documentId;
            if (!path.startsWith(prefix)) {
                continue;
            }
            String packageName = path.substring(prefix.length());
            if (packageName.isEmpty() || packageName.contains("/")) {
                continue;
            }
            result.put(packageName, uri);
        }
        return result;
    }
}
