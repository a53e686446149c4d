/*
 * Handles a click that shrinks the viewer's text size by one and reapplies it, never going below
 * 1.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TextViewer;

public final class FontSizeDownListener implements View.OnClickListener {

    public final TextViewer viewer;

    public FontSizeDownListener(TextViewer viewer) {
        super();
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View v) {
        // At size 1 the click is ignored; at size 2 it drops to 1.
        if (viewer.textSize > 1) {
            viewer.textSize--;
            viewer.applyTextSize(viewer.textSize);
        }
    }
}
