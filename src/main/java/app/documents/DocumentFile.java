/*
 * Abstract view of a document reachable through a content URI, with a parent link and the metadata
 * queries left to subclasses. fromTreeUri is the entry point that yields a tree-backed instance,
 * and findFile searches whatever listFiles returns.
 */
package app.documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class DocumentFile {
    /** Parent, if any. */
    public final DocumentFile parent;

    public DocumentFile(DocumentFile parent) {
        this.parent = parent;
    }

    /**
     * Create a new {@link TreeDocumentFile} for the given {@link Uri}. It points
     * at the document the URI names, or else at the root of the tree.
     *
     * @param treeUri A document tree URI.
     */
    public static TreeDocumentFile fromTreeUri(Context context, Uri treeUri) {
        final String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        final String docId;
        if (DocumentsContract.isDocumentUri(context, treeUri)) {
            docId = DocumentsContract.getDocumentId(treeUri);
        } else {
            docId = documentId;
        }
        // Either way the id becomes a document URI under the same tree, so
        // TreeDocumentFile.listFiles can later build a children URI from it.
        return new TreeDocumentFile(null, context,
                DocumentsContract.buildDocumentUriUsingTree(treeUri, docId));
    }

    public abstract Uri getUri();

    public abstract String getName();


    public abstract String getType();

    public abstract boolean isVirtual();

    public abstract boolean isDirectory();

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract long lastModified();

    public abstract long length();

    public abstract DocumentFile[] listFiles();

    public final DocumentFile findFile(String displayName) {
        // Linear scan that returns the first child whose display name matches exactly, or null
        // when none match. It calls getName once per child, and on a subclass whose listFiles
        // throws, this throws too.
        for (DocumentFile doc : listFiles()) {
            if (displayName.equals(doc.getName())) {
                return doc;
            }
        }
        return null;
    }
}
