/*
 * A document of a documents provider as the document browser walks it: its uri, whether it is a
 * folder, and its children by name. fromUri opens the document a tree or document uri names.
 */
package app.document;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.documentfile.DocumentInfo;

public abstract class DocumentNode extends docfile.DocFileImpl {

    /**
     * A tree uri opens the document it points at (its tree root when it names no document); a
     * document uri opens that document. Null when the uri is neither.
     */
    public static DocumentInfo fromUri(Context context, Uri uri) {
        Uri documentUri;
        if (DocumentsContract.isTreeUri(uri)) {
            String documentId = DocumentsContract.isDocumentUri(context, uri)
                    ? DocumentsContract.getDocumentId(uri)
                    : DocumentsContract.getTreeDocumentId(uri);
            documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
        } else if (DocumentsContract.isDocumentUri(context, uri)) {
            documentUri = uri;
        } else {
            return null;
        }
        return new DocumentInfo(null, context, documentUri);
    }

    public abstract boolean isDirectory();

    public abstract long lastModified();

    public abstract long length();

    /** The child named name, or null. */
    public abstract DocumentNode child(String name);

    /** The child named name, or null (the same as child). */
    @Override
    public DocumentNode findFile(String name) {
        return child(name);
    }

    /** A document with a type that is no folder. */
    public boolean isFile() {
        String type = getType();
        return !isDirectory() && type != null && !type.isEmpty();
    }

    /** Whether the app may read the document. */
    public abstract boolean canRead();

    /** Whether the app may change the document. */
    public abstract boolean canWrite();
}
