/* Stand-in for ML Kit's barcode data under its short name (barcode-scanning not served): format (f), raw value (g), value type (i), corner points (j), SMS (n) and URL (o) parts. */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

public class zzu {
    public int f;
    public String g;
    public int i;
    public Point[] j;
    public Object n;
    public Object o;
}
