/*
 * Adapts a list of SpinnerItem titles for a toolbar spinner, building one text row for the
 * collapsed toolbar view and one for each dropdown entry. Both views reuse convertView and keep
 * their TextView in a holder stored as the view tag.
 */
package app.dialog;

import com.magorasystems.materialtoolbarspinner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellevo.base.BaseActivity2;
import java.util.ArrayList;

import spinner.ToolbarSpinnerBaseAdapter;

public final class ToolbarSpinnerAdapter extends ToolbarSpinnerBaseAdapter {

    public final BaseActivity2 context;
    /**
     * Mutable and public, so callers fill it directly; count, items and titles are all read from
     * it.
     */
    public ArrayList<SpinnerItem> items = new ArrayList<>();

    public ToolbarSpinnerAdapter(BaseActivity2 context) {
        this.context = context;
    }

    @Override
    public final View getDropdownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            // Dropdown rows are inflated with the activity context, while toolbar rows use the
            // parent's context.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_mts_dropdown, parent, false);
            holder = new SpinnerViewHolder();
            holder.textView = (TextView) convertView.findViewById(com.tellevo.file.R.id.text);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder set when it was first inflated, so the
            // cast is valid for views made here.
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.textView.setText(this.items.get(position).title);
        return convertView;
    }

    @Override
    public final View getToolbarView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mts_toolbar, parent, false);
            holder = new SpinnerViewHolder();
            holder.textView = (TextView) convertView.findViewById(com.tellevo.file.R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.textView.setText(this.items.get(position).title);
        return convertView;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the index, so it changes whenever items are inserted or removed before an
        // entry.
        return position;
    }
}
