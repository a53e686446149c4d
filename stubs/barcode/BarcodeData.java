/*
 * Stand-in for ML Kit's barcode source (where a scanned barcode's values are read from; not served
 * in barcode-scanning's form) under the name the app's copy implements: the bounds and corner
 * points, the raw value and its value type, and the URL value.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import barcodeinfo.UrlInfo;

public interface BarcodeData {
    Rect getBounds();

    Point[] getCornerPoints();

    String getRawValue();

    int getValueType();

    UrlInfo getUrlInfo();
}
