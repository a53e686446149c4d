/*
 * The size, time of last change and kind (file or folder) of one document of a documents
 * provider, read in one query of its uri: of(context, uri). A document that can't be read
 * counts as an empty file with no time.
 */
package docfile;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class FileStats {
    public final boolean isFile;
    public final long size;
    public final long lastModified;

    public FileStats(boolean isFile, long size, long lastModified) {
        this.isFile = isFile;
        this.size = size;
        this.lastModified = lastModified;
    }

    public static FileStats of(Context context, Uri uri) {
        String[] projection = {
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_SIZE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED
        };
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String mimeType = cursor.getString(0);
                boolean isFile = !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType);
                long size = cursor.isNull(1) ? 0L : cursor.getLong(1);
                long lastModified = cursor.isNull(2) ? 0L : cursor.getLong(2);
                return new FileStats(isFile, size, lastModified);
            }
        }
        return new FileStats(true, 0L, 0L);
    }
}
