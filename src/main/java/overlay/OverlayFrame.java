/*
 * The frame an overlay is shown in: a FrameLayout that an overlay request's presenter puts the
 * overlay into (TaskRunnable2 kind 17).
 */
package overlay;

import android.content.Context;
import android.widget.FrameLayout;

public class OverlayFrame extends FrameLayout {
    public OverlayFrame(Context context) {
        super(context);
    }
}
