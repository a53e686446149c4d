/*
 * Spinner adapter for the TextViewer. It shows a string array with the platform's simple spinner
 * item layout and recolours each row, closed or dropped down, to the viewer's current textColor.
 */
package app.ui3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tellevo.file.activity.TextViewer;

public final class TextViewerSpinnerAdapter extends ArrayAdapter<String> {
    public final TextViewer viewer;

    /**
     * viewer supplies the colour and context is the adapter's context; they are separate
     * arguments, though both are TextViewer.
     */
    public TextViewerSpinnerAdapter(TextViewer viewer, TextViewer context, String[] resource) {
        super(context, android.R.layout.simple_spinner_item, resource);
        this.viewer = viewer;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int index = position;
        View view = super.getView(index, convertView, parent);
        if (view != null) {
            TextView textView = view.findViewById(android.R.id.text1);
            if (textView != null) {
                // The colour is read on every bind, so a change to viewer.textColor shows on any
                // row drawn after it.
                textView.setTextColor(viewer.textColor);
            }
        }
        return view;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        int index = position;
        View view = super.getDropDownView(index, convertView, parent);
        if (view != null) {
            TextView textView = view.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setTextColor(viewer.textColor);
            }
        }
        return view;
    }
}
