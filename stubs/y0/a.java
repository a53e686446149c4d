/*
 * Stand-in for androidx.cursoradapter's CursorAdapter under its short name (the app carries a copy whose unused
 * parameters were dropped): a list adapter over the rows of a cursor (c). d(view, cursor) binds a row's view and
 * f(context, parent) makes a new one; g(cursor) puts in a new cursor and closes the old one. With autoRequery the
 * list is refreshed whenever the cursor's data changes.
 */
package y0;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class a extends BaseAdapter {
    public Cursor c;
    public Context e;
    public boolean a_2;
    public int h = -1;
    private final boolean autoRequery;
    private final ContentObserver changeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    };
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            a_2 = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            a_2 = false;
            notifyDataSetInvalidated();
        }
    };

    public a(Context context, boolean autoRequery) {
        this.e = context;
        this.autoRequery = autoRequery;
    }

    public abstract void d(View view, Cursor cursor);

    public abstract View f(Context context, ViewGroup parent);

    /** Puts in a new cursor and closes the old one. */
    public void g(Cursor cursor) {
        Cursor old = swap(cursor);
        if (old != null) {
            old.close();
        }
    }

    /** Puts in a new cursor and hands back the old one, unclosed (CursorAdapter.swapCursor). */
    public Cursor swapCursor(Cursor cursor) {
        return swap(cursor);
    }

    /** g under CursorAdapter's own name, as some callers use it. */
    public void changeCursor(Cursor cursor) {
        g(cursor);
    }

    private Cursor swap(Cursor newCursor) {
        if (newCursor == c) {
            return null;
        }
        Cursor old = c;
        if (old != null) {
            old.unregisterContentObserver(changeObserver);
            old.unregisterDataSetObserver(dataSetObserver);
        }
        c = newCursor;
        if (newCursor != null) {
            newCursor.registerContentObserver(changeObserver);
            newCursor.registerDataSetObserver(dataSetObserver);
            h = newCursor.getColumnIndexOrThrow("_id");
            a_2 = true;
            notifyDataSetChanged();
        } else {
            h = -1;
            a_2 = false;
            notifyDataSetInvalidated();
        }
        return old;
    }

    @SuppressWarnings("deprecation")
    protected void onContentChanged() {
        if (autoRequery && c != null && !c.isClosed()) {
            a_2 = c.requery();
        }
    }

    @Override
    public int getCount() {
        return a_2 && c != null ? c.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (a_2 && c != null) {
            c.moveToPosition(position);
            return c;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (a_2 && c != null && c.moveToPosition(position)) {
            return c.getLong(h);
        }
        return 0L;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!a_2) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!c.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View view = convertView != null ? convertView : f(e, parent);
        d(view, c);
        return view;
    }
}
