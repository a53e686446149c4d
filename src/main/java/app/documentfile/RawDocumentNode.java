/*
 * A document read straight from the uri it was given, for uris that no tree or document uri can
 * be built from. context and uri are set after construction.
 */
package app.documentfile;

import android.net.Uri;

public class RawDocumentNode extends DocumentNode {
    public RawDocumentNode(DocumentNode parent) {
        super(parent);
    }

    @Override
    protected DocumentNode newChild(Uri childUri) {
        RawDocumentNode child = new RawDocumentNode(this);
        child.context = context;
        child.uri = childUri;
        return child;
    }
}
