// Stand-in for androidx.loader's CursorLoader under its short name: hands the query on to a real CursorLoader
// and delivers its cursors as its own.
package a2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * Unlike androidx's CursorLoader, an AsyncTaskLoader, this stub is a plain Loader forwarding each
 * lifecycle call to an inner one.
 */
public class c_2 extends b<Cursor> {
    public final CursorLoader loader;

    public c_2(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context);
        this.loader = new CursorLoader(context, uri, projection, selection, selectionArgs, sortOrder);
        this.loader.registerListener(0, (l, cursor) -> deliverResult(cursor));
        this.loader.registerOnLoadCanceledListener(l -> deliverCancellation());
    }

    @Override
    protected void onStartLoading() {
        loader.startLoading();
    }

    @Override
    protected void onForceLoad() {
        loader.forceLoad();
    }

    @Override
    protected boolean onCancelLoad() {
        return loader.cancelLoad();
    }

    @Override
    protected void onStopLoading() {
        loader.stopLoading();
    }

    @Override
    protected void onAbandon() {
        loader.abandon();
    }

    @Override
    protected void onReset() {
        loader.reset();
    }
}
