/*
 * Told when the frame of the capture overlay moves or changes size.
 */
package overlay;

import android.graphics.RectF;

public interface OverlayBoundsCallback {
    void onBoundsChanged(RectF frame);
}
