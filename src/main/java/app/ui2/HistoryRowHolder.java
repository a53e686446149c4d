package app.ui2;

import android.widget.TextView;

/**
 * Views of one row of the view-history list: path, inner path and time.
 */
public final class HistoryRowHolder {
    public TextView pathView;
    public TextView innerPathView;
    public TextView timeView;
}
