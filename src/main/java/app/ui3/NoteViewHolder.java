/*
 * Holds the views of one note row, found once when the holder is created. It also keeps per-row
 * state: the expanded and selected flags, and Action callbacks for click, long click and drag.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.Action;
import checks.NullChecks;
import com.tellevo.file.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final View noteItem;
    public final ImageView icon;
    public final View sideLeftLine;
    public final TextView title;
    public final TextView content;
    public final ImageView dragIcon;
    /**
     * Both flags start false, and nothing here resets them, so a reused holder keeps its last
     * values until they are assigned again.
     */
    public boolean expanded;
    public boolean selected;
    public Action clickListener;
    public Action longClickListener;
    public Action dragListener;

    /**
     * Every lookup is null-checked, so a layout missing any of the six ids fails here, when the
     * holder is built, instead of later during binding.
     */
    public NoteViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.noteItem);
        NullChecks.checkNotNullValue(findViewById, "findViewById(...)");
        this.noteItem = findViewById;
        View findViewById2 = view.findViewById(R.id.ivIcon);
        NullChecks.checkNotNullValue(findViewById2, "findViewById(...)");
        this.icon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.sideLeftLine);
        NullChecks.checkNotNullValue(findViewById3, "findViewById(...)");
        this.sideLeftLine = findViewById3;
        View findViewById4 = view.findViewById(R.id.tvTitle);
        NullChecks.checkNotNullValue(findViewById4, "findViewById(...)");
        this.title = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvContent);
        NullChecks.checkNotNullValue(findViewById5, "findViewById(...)");
        this.content = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.drag_icon);
        NullChecks.checkNotNullValue(findViewById6, "findViewById(...)");
        this.dragIcon = (ImageView) findViewById6;
    }
}
