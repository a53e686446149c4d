// Stand-in for MPAndroidChart (not served): a pooled 2-D point.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.poll();
        if (p == null) {
            return new MPPointF(x, y);
        }
        p.x = x;
        p.y = y;
        return p;
    }

    public static synchronized void recycleInstance(MPPointF p) {
        if (p != null && POOL.size() < 64) {
            POOL.push(p);
        }
    }
}
