/*
 * Adapter for a toolbar spinner that shows the label of each SpinnerItem in items, both in the
 * closed toolbar view and in the dropdown list. Both views reuse convertView through a
 * SpinnerViewHolder kept in the view's tag. The ID of each item is its position.
 */
package app.applist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import spinner.ToolbarSpinnerBaseAdapter;
import com.tellevo.base.RequestActivity;
import com.magorasystems.materialtoolbarspinner.R;

import java.util.ArrayList;

public final class ToolbarSpinnerAdapter extends ToolbarSpinnerBaseAdapter
{
	public final RequestActivity context;
	/**
	 * Raw list of SpinnerItem objects; getItem and both view methods cast each entry, so other
	 * types fail at the cast.
	 */
	public ArrayList items;

	public ToolbarSpinnerAdapter(final RequestActivity context) {
		this.items = new ArrayList();
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(final int position) {
		return (SpinnerItem) this.items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getDropdownView(final int position, View convertView, final ViewGroup parent) {
		SpinnerViewHolder holder;
		if (convertView == null) {
			// The dropdown row is inflated with the activity passed to the constructor. The
			// toolbar view below uses the parent's context instead.
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_mts_dropdown, parent, false);
			holder = new SpinnerViewHolder();
			holder.label = (TextView) convertView.findViewById(com.tellevo.file.R.id.text);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder in the tag, so findViewById is not
			// repeated.
			holder = (SpinnerViewHolder) convertView.getTag();
		}
		final SpinnerItem item = (SpinnerItem) this.items.get(position);
		holder.label.setText(item.label);
		return convertView;
	}

	@Override
	public View getToolbarView(final int position, View convertView, final ViewGroup parent) {
		SpinnerViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mts_toolbar, parent, false);
			holder = new SpinnerViewHolder();
			holder.label = (TextView) convertView.findViewById(com.tellevo.file.R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (SpinnerViewHolder) convertView.getTag();
		}
		final SpinnerItem item = ((SpinnerItem) this.items.get(position));
		holder.label.setText(item.label);
		return convertView;
	}


}
