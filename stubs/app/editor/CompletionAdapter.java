// Stand-in for sora-editor's completion list adapter (EditorCompletionAdapter, not served): the
// items of its window, one text row each, at a fixed row height.
package app.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class CompletionAdapter extends BaseAdapter {
    private final Context context;
    public CompletionWindow window;
    public List items = Collections.emptyList();

    public CompletionAdapter(Context context) {
        this.context = context;
    }

    /** The height of one row in pixels (45dp). */
    public int getItemHeight() {
        return (int) (45 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setLayoutParams(new AbsListView.LayoutParams(-1, getItemHeight()));
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setText(String.valueOf(items.get(position)));
        return row;
    }
}
