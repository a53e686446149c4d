/*
 * Base adapter of a spinner shown in a toolbar: the closed spinner shows the toolbar view of the
 * selected row, the open list shows the dropdown views. Subclasses supply both kinds of row.
 */
package spinner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class ToolbarSpinnerBaseAdapter extends BaseAdapter {
    public abstract View getDropdownView(int position, View convertView, ViewGroup parent);

    public abstract View getToolbarView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getToolbarView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getDropdownView(position, convertView, parent);
    }
}
