/*
 * Zoom in button of the text viewer: the text gets one size larger.
 */
package viewer;

import android.view.View;

import com.tellevo.file.activity.TextViewer;

public final class ZoomInClickListener implements View.OnClickListener {
    public final TextViewer viewer;

    public ZoomInClickListener(TextViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        viewer.applyTextSize(viewer.textSize + 1);
    }
}
