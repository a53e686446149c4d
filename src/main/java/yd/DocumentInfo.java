/*
 * A document reached through a tree uri, under the name the document browser's listing uses (the app's copy of
 * androidx's TreeDocumentFile): the same document as app.documentfile.DocumentInfo. closeQuietly closes a cursor
 * and ignores any failure.
 */
package yd;

import android.content.Context;
import android.net.Uri;

public class DocumentInfo extends app.documentfile.DocumentInfo {
    public DocumentInfo(app.documentfile.DocumentNode parent, Context context, Uri uri) {
        super(parent, context, uri);
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
