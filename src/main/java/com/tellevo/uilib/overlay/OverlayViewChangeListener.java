/*
 * Callback that receives an overlay's crop rectangle each time it is updated.
 */
package com.tellevo.uilib.overlay;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
