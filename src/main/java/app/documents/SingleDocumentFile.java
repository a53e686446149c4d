/*
 * Describes one document by its URI alone, with no way to enumerate children. Every metadata
 * getter passes context and uri to helper calls on com.google.android.play.core.appupdate.b. Both
 * public fields must therefore be set after construction and before any getter runs.
 */
package app.documents;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.TextUtils;

public final class SingleDocumentFile extends DocumentFile {
    public Context context;
    public Uri uri;

    public SingleDocumentFile(DocumentFile parent) {
        // Leaves context and uri null; whoever creates the object assigns them.
        super(parent);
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
        // Directories report null rather than the directory MIME type, so callers use isDirectory
        // to tell them apart.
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
        // Only document URIs are checked, with 0 passed as the last argument to b.d. The result is
        // true only when the FLAG_VIRTUAL_DOCUMENT bit is set in the returned flags.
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
        // Always throws, so calling findFile on this type also throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
