/*
 * Told when the crop rectangle of the capture overlay changes.
 */
package overlay;

import android.graphics.RectF;

public interface CropListener {
    void onCropChanged(RectF crop);
}
