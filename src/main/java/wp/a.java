/*
 * ML Kit's barcode source in the app's copy: what a scanned barcode answers (app.ui2.MultiAdapter
 * answers it over the code scanner's result): p its bounding box, q its raw value, r its value
 * type, y its corner points, getFormat its format, getUrl its URL value and z its other typed
 * value (null when it has none).
 */
package wp;

import android.graphics.Point;
import android.graphics.Rect;

public interface a {
    Rect p();

    String q();

    int r();

    Point[] y();

    int getFormat();

    wm.m_2 getUrl();

    xi.s_2 z();
}
