/*
 * Columns read from the documents provider, and folder creation inside a document tree.
 * PROJECTION lists, in this order: document id, mime type, size, last modified, display name;
 * callers read the cursor by position. COLUMNS and columns are the same array.
 */
package app.cache.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentColumns {
    public static final String[] PROJECTION = {
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME
    };
    public static final String[] COLUMNS = PROJECTION;
    public static final String[] columns = PROJECTION;

    private DocumentColumns() {
    }

    /**
     * Returns the folder at the slash-separated path below parent, creating each missing level.
     * An existing folder of the same name is reused. Returns null when a level can't be created.
     */
    public static Uri createDir(Context context, Uri parent, String path) {
        if (parent == null || path == null) {
            return null;
        }
        Uri current = parent;
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            Uri child = findChild(context, current, name);
            if (child == null) {
                try {
                    child = DocumentsContract.createDocument(context.getContentResolver(), toDocumentUri(current),
                            DocumentsContract.Document.MIME_TYPE_DIR, name);
                } catch (Exception e) {
                    e.printStackTrace();
                    child = null;
                }
            }
            if (child == null) {
                return null;
            }
            current = child;
        }
        return current;
    }

    private static Uri toDocumentUri(Uri uri) {
        if (DocumentsContract.isTreeUri(uri) && !DocumentsContract.isDocumentUri(null, uri)) {
            return DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        }
        return uri;
    }

    private static Uri findChild(Context context, Uri folder, String name) {
        Uri docUri = toDocumentUri(folder);
        String docId;
        try {
            docId = DocumentsContract.getDocumentId(docUri);
        } catch (Exception e) {
            return null;
        }
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(docUri, docId);
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri, PROJECTION, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                if (name.equals(cursor.getString(4))
                        && DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(1))) {
                    return DocumentsContract.buildDocumentUriUsingTree(docUri, cursor.getString(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
