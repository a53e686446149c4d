// Stand-in for androidx.cursoradapter's CursorAdapter under the name the bucket list uses: the served
// CursorAdapter, built with no cursor yet, whose newView and bindView hand on to the forms the subclass writes
// (newView(context, parent), bindView(view, cursor)).
package cursoradapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class CursorBaseAdapter extends CursorAdapter {
    public CursorBaseAdapter(Context context, boolean autoRequery) {
        super(context, null, autoRequery);
    }

    public abstract View newView(Context context, ViewGroup parent);

    public abstract void bindView(View view, Cursor cursor);

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, parent);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        bindView(view, cursor);
    }
}
