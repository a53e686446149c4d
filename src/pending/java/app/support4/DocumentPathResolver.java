/*
 * Makes the side-menu entry for a folder the user granted through the documents UI: the uri kept
 * as its path, the folder's name as title, and the time it was added.
 */
package app.support4;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.leftmenu.data.LeftMenuFile;

public final class DocumentPathResolver {
    private DocumentPathResolver() {
    }

    public static LeftMenuFile resolveDocumentFile(Context context, Uri uri) {
        long now = System.currentTimeMillis();
        return new LeftMenuFile(null, now, 0L, 0L, nameOf(uri), uri.toString(), null, now);
    }

    /**
     * The last part of the document id: "primary:Download/Books" gives "Books", "primary:" gives
     * "primary".
     */
    static String nameOf(Uri uri) {
        String id = null;
        try {
            id = DocumentsContract.isTreeUri(uri) ? DocumentsContract.getTreeDocumentId(uri) : DocumentsContract.getDocumentId(uri);
        } catch (IllegalArgumentException e) {
            id = uri.getLastPathSegment();
        }
        if (id == null) {
            return uri.toString();
        }
        int colon = id.indexOf(':');
        String rest = colon >= 0 ? id.substring(colon + 1) : id;
        if (rest.isEmpty()) {
            return colon > 0 ? id.substring(0, colon) : id;
        }
        int slash = rest.lastIndexOf('/');
        return slash >= 0 ? rest.substring(slash + 1) : rest;
    }
}
