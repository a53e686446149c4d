// Stand-in for ML Kit's BarcodeSource (barcode-scanning-common, internal) under its short name:
// what a decoded barcode exposes, with the short names the implementer uses: q the raw value,
// r the value type, getFormat the format, p the bounding box, y the corner points, getUrl the
// URL bookmark and z the other structured value (each null when the barcode has none).
package cc;

import android.graphics.Point;
import android.graphics.Rect;

public interface c_2 {
    String q();

    int r();

    int getFormat();

    Rect p();

    Point[] y();

    Object getUrl();

    Object z();
}
