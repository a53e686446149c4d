// Stand-in for PhotoView's matrix change listener (PhotoView not served): told the displayed
// rectangle of the drawable each time the zoom matrix is applied.
package zoom;

import android.graphics.RectF;

public interface MatrixChangeListener {
    void onMatrixChanged(RectF rect);
}
