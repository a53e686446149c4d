/*
 * A document read through its provider's columns. Every getter queries the provider again, so the
 * values are current; a failed query gives null, 0 or false.
 */
package app.documentfile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public abstract class DocumentNode extends app.document.DocumentNode {
    public final DocumentNode parent;
    public Context context;

    protected DocumentNode(DocumentNode parent) {
        this.parent = parent;
    }

    /** A node of the same kind for a child document uri. */
    protected abstract DocumentNode newChild(Uri childUri);

    public Uri getDocumentUri() {
        return uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public String getDisplayName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public String getName() {
        return getDisplayName();
    }

    public String getType() {
        return queryString(DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    @Override
    public String getMime() {
        return getType();
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(getType());
    }

    @Override
    public long length() {
        return queryLong(DocumentsContract.Document.COLUMN_SIZE);
    }

    @Override
    public long getSize() {
        return length();
    }

    @Override
    public long lastModified() {
        return queryLong(DocumentsContract.Document.COLUMN_LAST_MODIFIED);
    }

    @Override
    public long getModTime() {
        return lastModified();
    }

    /** Read permission on the uri and a known type. */
    @Override
    public boolean canRead() {
        if (context == null || uri == null
                || context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = getType();
        return type != null && !type.isEmpty();
    }

    /** Write permission on the uri and a provider that lets the document be deleted, written or (a folder) added to. */
    @Override
    public boolean canWrite() {
        if (context == null || uri == null
                || context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = getType();
        if (type == null || type.isEmpty()) {
            return false;
        }
        long flags = queryLong(DocumentsContract.Document.COLUMN_FLAGS);
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
            return (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
        }
        return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    @Override
    public DocumentNode getParent() {
        return parent;
    }

    @Override
    public boolean exists() {
        return isValid();
    }

    /** Whether the provider knows the document. */
    public boolean isValid() {
        return context != null && uri != null && getDisplayName() != null;
    }

    /** The documents inside this folder; empty for a file or when the provider can't list it. */
    public DocumentNode[] listFiles() {
        List<DocumentNode> children = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
            cursor = context.getContentResolver().query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                children.add(newChild(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return children.toArray(new DocumentNode[0]);
    }

    public DocumentNode getChild(String name) {
        for (DocumentNode child : listFiles()) {
            if (name.equals(child.getDisplayName())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public DocumentNode child(String name) {
        return getChild(name);
    }

    private String queryString(String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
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

    private long queryLong(String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }
}
