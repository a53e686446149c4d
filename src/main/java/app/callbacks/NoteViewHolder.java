package app.callbacks;

import com.tellevo.file.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f00.Callback;

/**
 * Views of one note row. The click, long-click and menu callbacks and both flags are set from
 * outside and start as null or false.
 */
public final class NoteViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public boolean dragEnabled;
    // Set while the row is being dragged (active) or swiped (highlighted).
    public boolean active;
    public boolean highlighted;
    public final View noteItem;
    public final ImageView icon;
    public final View sideLeftLine;
    public final TextView title;
    public final TextView content;
    public final ImageView dragIcon;
    public boolean selectionMode;
    public Callback onItemClick;
    public Callback onItemLongClick;
    public Callback onItemMenu;
    public kotlin.jvm.functions.Function0<Object> canDrag;

    /**
     * All six views must exist in the row layout. Each lookup goes through the same check before
     * it is stored.
     */
    public NoteViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.noteItem);
        g00.k_2.e(findViewById, "findViewById(...)");
        this.noteItem = findViewById;
        View findViewById2 = view.findViewById(R.id.ivIcon);
        g00.k_2.e(findViewById2, "findViewById(...)");
        this.icon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.sideLeftLine);
        g00.k_2.e(findViewById3, "findViewById(...)");
        this.sideLeftLine = findViewById3;
        View findViewById4 = view.findViewById(R.id.tvTitle);
        g00.k_2.e(findViewById4, "findViewById(...)");
        this.title = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvContent);
        g00.k_2.e(findViewById5, "findViewById(...)");
        this.content = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.drag_icon);
        g00.k_2.e(findViewById6, "findViewById(...)");
        this.dragIcon = (ImageView) findViewById6;
    }
}
