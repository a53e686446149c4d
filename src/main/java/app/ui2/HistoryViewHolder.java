/*
 * Holds one history row's views for a RecyclerView list; the constructor stores only the row, so
 * every view field stays null until a caller assigns it.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView arrowView;
    public TextView innerPathView;
    public ImageView iconView;
    public TextView pathView;
    public View rootView;
    public TextView timeView;

    public HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
