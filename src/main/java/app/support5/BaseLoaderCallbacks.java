package app.support5;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.core.MainApplication;

/**
 * Loader callbacks of a MediaStore list: a subclass names the content uri and the columns, the
 * query runs in a cursor loader, and the rows arrive in onLoadFinished. Newest rows come first.
 */
public abstract class BaseLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    /** The last loader made, which cancelLoad acts on. */
    public a2.c_2 loader;

    /** Trash and favourite columns exist in MediaStore from Android 11 on. */
    public static boolean supportsTrash() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public abstract Uri getContentUri();

    public abstract String[] getProjection();

    public abstract void onLoadFinished(a2.b loader, Cursor cursor);

    /** The projection to load again with; subclasses that retry by themselves return null. */
    public String[] retryLoad() {
        return getProjection();
    }

    /** Cancels the running load and returns its uri, or null when none was running. */
    public String cancelLoad() {
        a2.c_2 current = this.loader;
        if (current == null || !current.cancelLoad()) {
            return null;
        }
        return getContentUri().toString();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        a2.c_2 created = new a2.c_2(MainApplication.getApplication(), getContentUri(), getProjection(), null, null,
                "date_modified DESC");
        this.loader = created;
        return created;
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        onLoadFinished((a2.b) loader, (Cursor) cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
