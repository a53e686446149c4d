/*
 * The drag-and-swipe list adapter over a plain list of items (the saved folders of TransparentAct
 * through SelectableAdapter): one row an item, its title over its path, with a remove button. A
 * LeftMenuFile shows its title (its path when it has none) and its path; any other item its
 * text. The remove button of a SelectableAdapter's row removes the folder through
 * ItemActionClickListener.
 */
package app.gesture;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DragListAdapter;
import app.callbacks.ItemActionClickListener;
import app.callbacks.SelectableAdapter;
import app.leftmenu.data.LeftMenuFile;

import com.tellevo.file.R;

import java.util.List;

public class BaseSelectionAdapter extends DragListAdapter {
    public List items;

    public BaseSelectionAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(padding, padding / 2, padding / 2, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(16);
        TextView path = new TextView(context);
        path.setTextSize(12);
        texts.addView(title);
        texts.addView(path);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView remove = new ImageView(context);
        remove.setImageResource(R.drawable.baseline_delete_24);
        remove.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        row.addView(remove, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row, title, path, remove);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        Object item = this.items.get(position);
        if (item instanceof LeftMenuFile) {
            LeftMenuFile file = (LeftMenuFile) item;
            row.title.setText(TextUtils.isEmpty(file.title) ? file.path : file.title);
            row.path.setText(file.path);
            if (this instanceof SelectableAdapter) {
                row.remove.setVisibility(View.VISIBLE);
                row.remove.setOnClickListener(new ItemActionClickListener((SelectableAdapter) this, file));
                return;
            }
        } else {
            row.title.setText(String.valueOf(item));
            row.path.setText(null);
        }
        row.remove.setVisibility(View.GONE);
        row.remove.setOnClickListener(null);
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView path;
        final ImageView remove;

        RowHolder(View itemView, TextView title, TextView path, ImageView remove) {
            super(itemView);
            this.title = title;
            this.path = path;
            this.remove = remove;
        }
    }
}
