/* Stand-in for ML Kit's barcode data under its short name (barcode-scanning not served): format (f), raw value (h), corner points (j), value type (k) and the URL parts (o, p). */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

public class zzyb {
    public int f;
    public String h;
    public Point[] j;
    public int k;
    public Object o;
    public Object p;
}
