/*
 * Makes the side-menu entry for a folder the user granted through the documents UI: the uri kept
 * as its path, the folder's name as title, and the time it was added (LeftMenuFile.Factory.create).
 */
package app.support4;

import android.content.Context;
import android.net.Uri;

import app.leftmenu.data.LeftMenuFile;

public final class DocumentPathResolver {
    private DocumentPathResolver() {
    }

    public static LeftMenuFile resolveDocumentFile(Context context, Uri uri) {
        return LeftMenuFile.Factory.create(context, uri);
    }
}
