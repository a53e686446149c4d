/*
 * A document of a documents provider as the document view model walks it (the app's copy of
 * androidx's DocumentFile, under the name DocumentVM uses): name, MIME type, size, time of last
 * change, parent, children by name. One link of the document node chain: app.document.DocumentNode
 * (and so every node the browser opens) is one. fromUri opens a tree or document uri,
 * fromSingleUri a single document.
 */
package docfile;

import android.content.Context;
import android.net.Uri;

import app.documentfile.RawDocumentNode;

public abstract class DocFile extends yd.DocumentNode {
    /** A tree uri's document (its root when it names none) or a document uri's; null otherwise. */
    public static DocFile fromUri(Context context, Uri uri) {
        return app.document.DocumentNode.fromUri(context, uri);
    }

    /** The one document the uri names, read straight from it. */
    public static DocFile fromSingleUri(Context context, Uri uri) {
        RawDocumentNode node = new RawDocumentNode(null);
        node.context = context;
        node.uri = uri;
        return node;
    }

    public long getLastModified() {
        return lastModified();
    }

    public String getMimeType() {
        return getType();
    }

    /** The documents inside this folder. */
    @Override
    public abstract DocFile[] listFiles();

    /** The child named name, or null. */
    public abstract DocFile findFile(String name);

    /** The folder this document was reached from; null for the first one opened. */
    public abstract DocFile getParent();

    /** Whether the provider knows the document. */
    public abstract boolean exists();
}
