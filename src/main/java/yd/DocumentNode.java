/*
 * A document of a documents provider as the document browser's listing reads it (the app's copy of androidx's
 * DocumentFile): its children, MIME type, whether it is a folder, time of last change and size. fromTreeUri opens
 * the document a tree uri points at. app.document.DocumentNode, which the browser keeps as its current document,
 * is one of these.
 */
package yd;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class DocumentNode extends app.docfile.DocumentNode {
    public abstract DocumentNode[] listFiles();

    public abstract String getType();

    public abstract boolean isDirectory();

    public abstract long lastModified();

    public abstract long length();

    /** The document a tree uri names, or the tree's root when it names none. */
    public static DocumentInfo fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentInfo(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }
}
