/*
 * Steps a TextViewer back one page on click, by decrementing its shared pageIndex and asking it
 * to load the new page.
 */
package app.ui3;

import android.view.View;

import com.tellevo.file.activity.TextViewer;

public final class TextViewDecrementListener implements View.OnClickListener {
    public final TextViewer viewer;

    public TextViewDecrementListener(TextViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        TextViewer viewer = this.viewer;
        // Page 1 (pageIndex 0) is the floor, so a click there does nothing.
        if (viewer.pageIndex > 0) {
            viewer.pageIndex--;
            viewer.loadPage(0);
        }
    }
}
