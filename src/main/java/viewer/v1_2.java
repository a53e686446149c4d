/*
 * Zoom out button of the text viewer: the text gets one size smaller, down to 1.
 */
package viewer;

import android.view.View;

import com.tellevo.file.activity.TextViewer;

public final class v1_2 implements View.OnClickListener {
    public final TextViewer viewer;

    public v1_2(TextViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        viewer.applyTextSize(Math.max(1, viewer.textSize - 1));
    }
}
