/*
 * Stands in for media3's Util under its short name, each call handed on to it: e ceilDivide, g/h
 * constrainValue, q getCurrentOrMainLooper, J postOrRun; a_2 is the device name (Util.DEVICE).
 */
package e2;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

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

    /**
     * Util.maybeInflate over the short-named byte arrays: inflates the rest of input into output
     * when it is zlib data; false when there is nothing to inflate or it is not valid zlib data.
     */
    public static boolean A(w_2 input, w_2 output, Inflater inflater) {
        int bytesLeft = input.a();
        if (bytesLeft <= 0) {
            return false;
        }
        if (output.a.length < bytesLeft) {
            output.a = new byte[bytesLeft * 2];
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        inflater.setInput(input.a, input.b, bytesLeft);
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.a, outputSize, output.a.length - outputSize);
                if (inflater.finished()) {
                    output.c = outputSize;
                    output.b = 0;
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.a.length) {
                    output.a = java.util.Arrays.copyOf(output.a, output.a.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
