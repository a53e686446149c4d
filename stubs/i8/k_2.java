// Stand-in for a short name that three renamed libraries share (none served): the Logger library's
// PrettyFormatStrategy.Builder (kind 10: b the log strategy, c the tag), media3's caching bitmap loader around another
// loader (a, the loader it wraps), and androidx.documentfile's tree document (d(context, tree uri) the tree's root,
// m() its children, h() the name, l() the size in bytes), read through DocumentsContract.
package i8;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final int kind;
    public final Object a;
    public Object b;
    public Object c;

    private Context context;
    private Uri uri;
    private String name;
    private long size;

    public k_2(int kind) {
        this.kind = kind;
        this.a = null;
    }

    public k_2(Object delegate) {
        this.kind = 0;
        this.a = delegate;
    }

    private k_2(Context context, Uri uri, String name, long size) {
        this.kind = 1;
        this.a = null;
        this.context = context;
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public static k_2 d(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        k_2 root = new k_2(context, documentUri, null, 0L);
        try (Cursor cursor = context.getContentResolver().query(documentUri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_SIZE},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                root.name = cursor.getString(0);
                root.size = cursor.isNull(1) ? 0L : cursor.getLong(1);
            }
        } catch (RuntimeException ignored) {
        }
        return root;
    }

    public k_2[] m() {
        List<k_2> children = new ArrayList<>();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = context.getContentResolver().query(childrenUri,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_SIZE},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0));
                children.add(new k_2(context, childUri, cursor.getString(1), cursor.isNull(2) ? 0L : cursor.getLong(2)));
            }
        } catch (RuntimeException ignored) {
        }
        return children.toArray(new k_2[0]);
    }

    public String h() {
        return name;
    }

    public long l() {
        return size;
    }
}
