/*
 * Spinner adapter over a string array using the platform simple_spinner_item layout. It recolours
 * the text of both the closed view and the drop-down rows with the viewer's current textColor each
 * time a row is built.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tellevo.file.activity.TextViewer;

public final class TintedArrayAdapter extends ArrayAdapter {

    public final TextViewer viewer;

    /**
     * The second argument is the adapter's context, and the first only supplies textColor.
     */
    public TintedArrayAdapter(TextViewer viewer, TextViewer context, String[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.viewer = viewer;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view != null) {
            // text1 is the TextView id used by the platform spinner layouts; a row without it
            // keeps its default colour.
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            if (textView != null) {
                // The colour is read at bind time, so a change to viewer.textColor shows up as
                // rows are rebuilt.
                textView.setTextColor(viewer.textColor);
            }
        }
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setTextColor(viewer.textColor);
            }
        }
        return view;
    }
}
