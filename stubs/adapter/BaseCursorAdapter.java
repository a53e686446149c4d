// Stand-in for androidx.cursoradapter's CursorAdapter under the name the audio and video lists use: the served
// CursorAdapter itself (newView(context, cursor, parent) and bindView(view, context, cursor) are its own).
package adapter;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class BaseCursorAdapter extends CursorAdapter {
    public BaseCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
