package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import app.archive.ApkLibraries;
import app.archive.SmsInfo;

/**
 * A barcode as a detector backend reports it: where it is, its raw text, its format and value
 * type, and the typed values of a URL or SMS code.
 */
public interface BarcodeData {
    Rect getBoundingBox();

    String getRawValue();

    int getFormat();

    int getValueType();

    Point[] getCornerPoints();

    ApkLibraries getUrl();

    SmsInfo getSmsInfo();
}
