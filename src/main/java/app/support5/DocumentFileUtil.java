/*
 * Reads single columns from a content URI's row and uses them to decide whether the caller can
 * write to a document. canWriteUri first checks the URI write grant, then fetches mime_type and
 * flags through queryString and queryLong. Both queries close their cursor through closeQuietly
 * and turn any failure into a logged warning plus null or the given default.
 */
package app.support5;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import util.Closeables;

public abstract class DocumentFileUtil
{
    public static boolean canWriteUri(final Context context, final Uri uri) {
        // 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION and 0 is PackageManager.PERMISSION_GRANTED;
        // without that grant the provider is never queried.
        if (context.checkCallingOrSelfUriPermission(uri, 2) == 0) {
            final String queryString = queryString(context, uri, "mime_type");
            // A failed or empty flags query yields 0, which fails every flag test. Example: mime
            // "image/png" with flags 2 passes, a directory with flags 8 passes, and any document
            // with flags 0 fails.
            final int n = (int)queryLong(context, uri, "flags", 0L);
            // Document flags: 4 = supports delete, 8 = directory supports create, 2 = supports write
            if (!TextUtils.isEmpty((CharSequence)queryString) && ((n & 0x4) != 0x0 || ("vnd.android.document/directory".equals(queryString) && (n & 0x8) != 0x0) || (!TextUtils.isEmpty((CharSequence)queryString) && (n & 0x2) != 0x0))) {
                return true;
            }
        }
        return false;
    }
    
    public static void closeQuietly(final Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            Closeables.close(cursor);
        }
        catch (RuntimeException ex) {
            // Runtime exceptions from closing propagate; checked exceptions are dropped.
            throw ex;
        }
        catch (Exception ex2) {}
    }
    
    public static long queryLong(final Context context, final Uri uri, final String s, final long n) {
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[] { s }, (String)null, (String[])null, (String)null);
            // A null cursor from the resolver throws here and is caught below, so the default
            // comes back; a missing row or SQL NULL also returns it.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return n;
            }
            return cursor.getLong(0);
        }
        catch (Exception ex) {
            Log.w("DocumentFile", "Failed query: " + ex);
            return n;
        }
        finally {
            closeQuietly(cursor);
        }
    }
    
    public static String queryString(final Context context, final Uri uri, final String s) {
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            final Cursor query = contentResolver.query(uri, new String[] { s }, (String)null, (String[])null, (String)null);
            String string = null;
            cursor = query;
            // Only the first row is read; no row or a NULL value gives null.
            if (query.moveToFirst()) {
                cursor = query;
                if (!query.isNull(0)) {
                    string = query.getString(0);
                }
            }
            return string;
        }
        catch (Exception ex) {
            Log.w("DocumentFile", "Failed query: " + ex);
            return null;
        }
        finally {
            closeQuietly(cursor);
        }
    }
}
