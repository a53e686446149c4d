/*
 * Zoom out button of the text viewer: the text gets one size smaller, down to 1.
 */
package viewer;

import android.view.View;

import com.tellevo.file.activity.TextViewer;

public final class ZoomOutClickListener implements View.OnClickListener {
    public final TextViewer viewer;

    public ZoomOutClickListener(TextViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        viewer.applyTextSize(Math.max(1, viewer.textSize - 1));
    }
}
