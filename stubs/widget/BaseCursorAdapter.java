/*
 * Stand-in for androidx.cursoradapter's CursorAdapter under the name the video lists use, with the method names
 * bindView(view, cursor) and newView(context, parent); it is the cursor adapter y0.a, whose short-named d and f
 * hand on to them, and cursor is the same cursor as c.
 */
package widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCursorAdapter extends y0.a {
    public Cursor cursor;

    public BaseCursorAdapter(Context context, boolean autoRequery) {
        super(context, autoRequery);
    }

    public abstract void bindView(View view, Cursor cursor);

    public abstract View newView(Context context, ViewGroup parent);

    @Override
    public final void d(View view, Cursor cursor) {
        bindView(view, cursor);
    }

    @Override
    public final View f(Context context, ViewGroup parent) {
        return newView(context, parent);
    }

    @Override
    public void g(Cursor cursor) {
        super.g(cursor);
        this.cursor = this.c;
    }
}
