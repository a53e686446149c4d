/*
 * A DocFile read through a document uri: uri is the document's own uri, which DocumentsContract
 * reads the document id from (app.document.DocumentNode, and so every node the browser opens).
 */
package docfile;

import android.net.Uri;

public abstract class DocFileImpl extends DocFile {
    public Uri uri;
}
