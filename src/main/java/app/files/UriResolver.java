/*
 * Resolves a folder chosen in the system picker (a document tree uri) to the document it names,
 * as a tree-backed document file (DocumentFile.fromTreeUri under the name its caller uses).
 */
package app.files;

import android.content.Context;
import android.net.Uri;

import app.documents.DocumentFile;
import app.documents.TreeDocumentFile;

public final class UriResolver {
    private UriResolver() {
    }

    public static TreeDocumentFile resolve(Context context, Uri treeUri) {
        return DocumentFile.fromTreeUri(context, treeUri);
    }
}
