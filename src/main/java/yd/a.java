/*
 * A folder of a documents provider opened from a tree uri, under the short name the cache scanner uses (the
 * app's copy of androidx's DocumentFile): e() its name, f() its MIME type, g() its uri, j() its time of last
 * change, k() its size.
 */
package yd;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public class a extends DocumentInfo {
    public a(app.documentfile.DocumentNode parent, Context context, Uri uri) {
        super(parent, context, uri);
    }

    public static a fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new a(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public String e() {
        return getName();
    }

    public String f() {
        return getType();
    }

    public Uri g() {
        return getUri();
    }

    public long j() {
        return lastModified();
    }

    public long k() {
        return length();
    }
}
