/*
 * The storage-access helpers of app.support5.DocumentUtils under the name the property dialog uses,
 * with getTreeDocument (a document id's tree uri on primary storage) and needsSafVisit.
 */
package document;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.List;

public abstract class DocumentUtils extends app.support5.DocumentUtils {

    public static Uri getTreeDocument(String documentId, boolean tree) {
        return buildDocumentUri2(documentId, tree);
    }

    /**
     * True when one of the paths is Android/data on primary storage or a folder above it, so a
     * java.io walk can't see what lies in Android/data, and the app holds the tree grant for it.
     */
    public static boolean needsSafVisit(Context context, List<String> paths) {
        String dataDir = new File(Environment.getExternalStorageDirectory(), "Android/data").getAbsolutePath() + "/";
        for (String path : paths) {
            if (path != null && dataDir.startsWith(path.endsWith("/") ? path : path + "/")) {
                return hasPersistedAccess(context, "primary:Android/data");
            }
        }
        return false;
    }
}
