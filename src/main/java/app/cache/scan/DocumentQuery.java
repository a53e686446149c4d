/*
 * Lists the children of a document-tree folder. queryChildren takes the folder's child-documents
 * URI and returns each child's document URI inside the same tree; a failed query gives an empty
 * list.
 */
package app.cache.scan;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.tellevo.file.vFISHv;

import java.util.ArrayList;
import java.util.List;

public final class DocumentQuery {
    public static final String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID};

    private DocumentQuery() {
    }

    public static List queryChildren(Uri childrenUri) {
        ArrayList result = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = vFISHv.getInstance().getContentResolver().query(childrenUri, projection, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                result.add(DocumentsContract.buildDocumentUriUsingTree(childrenUri, cursor.getString(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
