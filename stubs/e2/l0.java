/*
 * Stands in for media3's Util under its short name, each call handed on to it: e ceilDivide, g/h
 * constrainValue, q getCurrentOrMainLooper, J postOrRun; a_2 is the device name (Util.DEVICE).
 */
package e2;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Util;

public final class l0 {
    public static final String a_2 = Util.DEVICE;

    private l0() {
    }

    public static int e(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    public static int g(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long h(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static Looper q() {
        return Util.getCurrentOrMainLooper();
    }

    public static boolean J(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
