// Stand-in for androidx.loader's CursorLoader under the name the loading callers use: hands the query on to a
// real CursorLoader and delivers its cursors as its own.
package loading;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CursorLoader extends Loader<Cursor> {
    public final androidx.loader.content.CursorLoader loader;

    public CursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context);
        this.loader = new androidx.loader.content.CursorLoader(context, uri, projection, selection, selectionArgs, sortOrder);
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
