/*
 * Represents a document inside a granted document tree that can list its children as further
 * tree-backed documents. Metadata getters pass the fixed context and uri to helper calls on
 * com.google.android.play.core.appupdate.b. listFiles queries the provider for child ids and wraps
 * each one as a TreeDocumentFile whose parent is this one. Its cursor is always closed through
 * closeQuietly.
 */
package app.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import cn.talbetor.greendao.FileItem;

import helper.FloatInterpolator;

public final class TreeDocumentFile extends DocumentFile {
    public final Context context;
    public final Uri uri;

    public TreeDocumentFile(TreeDocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    /**
     * Hands the cursor to FloatInterpolator.close, letting unchecked exceptions propagate and
     * discarding checked ones. A null cursor is ignored, so callers can pass one that was never
     * opened.
     */
    public static void closeQuietly(Cursor closeable) {
        if (closeable != null) {
            try {
                FloatInterpolator.close(closeable);
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean canRead() {
        // Ignore if grant doesn't allow read
        if (context.checkCallingOrSelfUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        // Ignore documents without MIME
        return !TextUtils.isEmpty(
                com.google.android.play.core.appupdate.b.e(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    @Override
    public boolean canWrite() {
        return com.google.android.play.core.appupdate.b.a(context, uri);
    }

    @Override
    public String getName() {
        return com.google.android.play.core.appupdate.b.e(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public String getType() {
        String rawType = com.google.android.play.core.appupdate.b.e(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(rawType)) {
            return null;
        } else {
            return rawType;
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(
                com.google.android.play.core.appupdate.b.e(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    @Override
    public boolean isVirtual() {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return (com.google.android.play.core.appupdate.b.d(context, uri, DocumentsContract.Document.COLUMN_FLAGS, 0L)
                    & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
        }
        return false;
    }

    @Override
    public long lastModified() {
        return com.google.android.play.core.appupdate.b.d(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0L);
    }

    @Override
    public long length() {
        return com.google.android.play.core.appupdate.b.d(context, uri, OpenableColumns.SIZE, 0L);
    }

    @Override
    public DocumentFile[] listFiles() {
        final ContentResolver resolver = context.getContentResolver();
        // getDocumentId needs uri to be a document URI, which fromTreeUri and this method
        // guarantee for the instances they create.
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));

        final ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        try {
            // Only the document id column is requested; every other property is read later, per
            // child, through the getters.
            c = resolver.query(childrenUri, new String[] {
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID }, null, null, null);
            // If the provider returns a null cursor, moveToNext throws and the catch below handles
            // it like any other failed query.
            while (c.moveToNext()) {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri,
                        documentId);
                results.add(documentUri);
            }
        } catch (Exception e) {
            // Failures are logged, not thrown. The method returns whatever children were gathered
            // before the error, possibly none, so an empty array can mean either an empty folder
            // or a failed query.
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            closeQuietly(c);
        }

        final Uri[] result = results.toArray(new Uri[results.size()]);
        final DocumentFile[] resultFiles = new DocumentFile[result.length];
        for (int i = 0; i < result.length; i++) {
            // Each child gets this as its parent and shares the same context; for example, three
            // ids from the query give a three-element array in cursor order.
            resultFiles[i] = new TreeDocumentFile(this, context, result[i]);
        }
        return resultFiles;
    }

    /**
     * Lists the children in one query, reading name, type, size and date from the same cursor
     * instead of one query a getter. A failed query logs and gives null, so the caller falls
     * back to listFiles.
     */
    public ArrayList<FileItem> listFileItems() {
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        final ArrayList<FileItem> items = new ArrayList<>();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(childrenUri, new String[] {
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_MIME_TYPE,
                    DocumentsContract.Document.COLUMN_SIZE,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED }, null, null, null);
            while (c.moveToNext()) {
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri,
                        c.getString(0));
                final String mimeType = c.getString(2);
                final FileItem item = new FileItem();
                item.setName(c.getString(1));
                item.setUri(documentUri);
                item.setUriStr(documentUri.toString());
                item.setContentType(mimeType);
                item.setIsDirectory(DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType));
                item.setLength(c.getLong(3));
                item.setLastModified(c.getLong(4));
                items.add(item);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            closeQuietly(c);
        }
        return items;
    }
}
