/*
 * Lists the children of a folder of a documents provider: given the children uri of a tree
 * document, the document uri of each child, in the provider's order. A failed query gives an
 * empty list.
 */
package app.docs;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.tellevo.file.vFISHv;

import java.util.ArrayList;
import java.util.List;

public final class DocumentQuery {
    private DocumentQuery() {
    }

    public static List<Uri> queryChildren(Uri childrenUri) {
        List<Uri> children = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = vFISHv.getInstance().getContentResolver().query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                children.add(DocumentsContract.buildDocumentUriUsingTree(childrenUri, cursor.getString(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return children;
    }
}
