/*
 * A document reached through a tree uri (or a single document uri), whose children are listed
 * through the same tree.
 */
package app.documentfile;

import android.content.Context;
import android.net.Uri;

public class DocumentInfo extends DocumentNode implements docfile.TreeDocFile {
    public DocumentInfo(DocumentNode parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    protected DocumentNode newChild(Uri childUri) {
        return new DocumentInfo(this, context, childUri);
    }

    /** The document uri, built in the tree the document was reached through. */
    @Override
    public Uri getTreeUri() {
        return uri;
    }
}
