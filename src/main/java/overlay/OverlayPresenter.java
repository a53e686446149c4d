/*
 * Shows an overlay in its frame (container), placed by the anchor view; animate says whether it
 * comes in animated.
 */
package overlay;

import android.widget.FrameLayout;

public interface OverlayPresenter {
    void show(OverlayFrame container, FrameLayout anchor, boolean animate);
}
