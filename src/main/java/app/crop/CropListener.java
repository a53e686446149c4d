/*
 * Told when the crop rectangle of an overlay view changes.
 */
package app.crop;

import android.graphics.RectF;

public interface CropListener {
    void onCropChanged(RectF cropRect);
}
