/*
 * The Unicode block list of the text viewer's glyph grid: one label a block, drawn in the
 * viewer's text and background colours (applyColors refreshes it when they change).
 */
package viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tellevo.file.activity.TextViewer;

public final class GlyphRangeAdapter extends ArrayAdapter<String> {
    public final TextViewer viewer;

    public GlyphRangeAdapter(Context context, TextViewer viewer, String[] labels) {
        super(context, android.R.layout.simple_spinner_dropdown_item, labels);
        this.viewer = viewer;
    }

    private View colour(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(viewer.textColor);
        }
        view.setBackgroundColor(viewer.backgroundColor);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return colour(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return colour(super.getDropDownView(position, convertView, parent));
    }
}
