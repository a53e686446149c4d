/*
 * Short-named helper class of several roles. Here: reading one column of a single document
 * through the content resolver (as androidx.documentfile does), with a default when the document
 * has no row or the column is null; whether a document can be written; a theme attribute's value.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.TypedValue;

public final class b {
    /** The app-update component Whale makes once for the app (a playcore.LazyHolder); null until then. */
    public static Object a_2;

    private b() {
    }

    /** The long value of column of the document at uri, or defaultValue. */
    public static long d(Context context, Uri uri, String column, long defaultValue) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /** The string value of column of the document at uri, or null. */
    public static String e(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Whether the document at uri can be written: write permission, a MIME type, and a flag for it. */
    public static boolean a(Context context, Uri uri) {
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = e(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
        int flags = (int) d(context, uri, DocumentsContract.Document.COLUMN_FLAGS, 0L);
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) {
            return true;
        }
        return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    /** The theme's value of the attribute attr, or null when the theme does not set it. */
    public static TypedValue a(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }
}
