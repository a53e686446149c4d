/*
 * Short-named helper class of several roles. Here: reading one column of a single document
 * through the content resolver (as androidx.documentfile does), with a default when the document
 * has no row or the column is null; whether a document can be written; a theme attribute's value;
 * and the Dropbox file menu's delete (g), share (h) and rename (i).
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

import app.sync.DropboxFileViewModel;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import com.tellevo.file.R;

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

    /**
     * Asks before deleting the Dropbox item; its path is the item's link. The positive button runs
     * q1_2's Dropbox delete (its dialog default branch, reached by a kind the branch list does not
     * name), which reloads the current folder.
     */
    public static void g(androidx.fragment.app.o0 activity, FileItem item, DropboxFileViewModel viewModel) {
        m8.e_2 builder = new m8.e_2(activity);
        builder.m(R.string.delete);
        builder.e(R.drawable.ic_delete_forever_red);
        builder.b(item.getName() + "?");
        builder.k(R.string.ok);
        builder.j(R.string.cancel);
        builder.v = new androidx.media3.session.q1_2(15, viewModel, activity, item.link);
        builder.l();
    }

    /**
     * Shares a Dropbox item: a shared link to its path (its link) is made off the main thread and
     * handed to the system share sheet as text. Nothing happens without a saved credential.
     */
    public static void h(androidx.fragment.app.o0 activity, FileItem item, DropboxFileViewModel viewModel) {
        mb.b credential = DropboxFileViewModel.loadCredential(activity);
        if (credential == null) {
            return;
        }
        new Thread(() -> {
            try {
                com.dropbox.core.v2.DbxClientV2 client = new com.dropbox.core.v2.DbxClientV2(new ly.i(8).real, (com.dropbox.core.oauth.DbxCredential) credential);
                String url = client.sharing().createSharedLinkWithSettings(item.link).getUrl();
                activity.runOnUiThread(() -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    activity.startActivity(Intent.createChooser(intent, item.getName()));
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Asks for a new name and moves the Dropbox item (path = its link) to that name in the same
     * folder, as the move-to-folder handler does with another folder.
     */
    public static void i(androidx.fragment.app.o0 activity, FileItem item, DropboxFileViewModel viewModel) {
        m8.e_2 builder = new m8.e_2(activity);
        builder.m(R.string.menu_rename);
        builder.k(R.string.confirm);
        builder.j(R.string.cancel);
        builder.f(activity.getString(R.string.menu_rename), item.getName(), (dialog, input) ->
                viewModel.moveFiles(activity, item.link, FileUtil.joinPath(FileUtil.getParentPath(item.link), String.valueOf(input))));
        builder.l();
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
