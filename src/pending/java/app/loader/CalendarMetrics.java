/*
 * Holds two ints, size and span, whose meaning depends on the constructor that set kind. They can
 * be screen dimensions adjusted for rotation, resource margins, a bounded range starting at 7, or
 * a relative mode plus a day-of-week value used by b. toString formats them per kind, and
 * createSpec passes them to BaseViewModel.
 */
package app.loader;

import logging.Logger2;

import android.content.Context;

import androidx.pdf.R;

import ja0.j_2;
import ja0.l_2;

import viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarMetrics implements encoding.EncodingException, l_2 {
    public final int kind;
    public int size;
    public int span;

    public CalendarMetrics() {
        this.kind = 14;
        this.size = 4096;
    }

    public BaseViewModel createSpec() {
        return new BaseViewModel(this.size, this.span);
    }

    // Moves to the wanted day of week: forward for an even relative mode, backward for an odd one
    @Override
    public j_2 b(j_2 temporal) {
        int dayValue = this.span;
        int current = temporal.c(ja0.a.DAY_OF_WEEK);
        int relative = this.size;
        // A match between the current and wanted day returns the input unchanged only when size is
        // below 2; otherwise diff 0 yields a full 7 days. For an even size, current 5 and wanted 2
        // give diff 3 and an amount of 4; current 1 and wanted 3 give -2 and an amount of 2.
        if (relative < 2 && current == dayValue) {
            return temporal;
        }
        if ((relative & 1) == 0) {
            int diff = current - dayValue;
            return temporal.i(diff >= 0 ? 7 - diff : -diff, ja0.b.DAYS);
        }
        int diff = dayValue - current;
        return temporal.h(diff >= 0 ? 7 - diff : -diff, ja0.b.DAYS);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public int getSpan() {
        return this.span;
    }

    /**
     * Accepts only values where 7 <= span <= size; with size 10, the values 7 through 10 are
     * stored, while 6 or 11 throw IndexOutOfBoundsException.
     */
    public void setSpan(int span) {
        if (span < 7) {
            throw new IndexOutOfBoundsException();
        } else if (span <= this.size) {
            this.span = span;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints, for example, "1920x1080" for size 1920 and span 1080.
                StringBuilder sb = new StringBuilder(9);
                sb.append(this.size);
                sb.append("x");
                sb.append(this.span);
                return sb.toString();
            case 3:
                return interpolation.FloatInterpolator.appendAndBuild(
                        Logger2.newBuilder(16, "[7>").append(this.span).append('>'), this.size, ']');
            case 9:
                return interpolation.FloatInterpolator.appendAndBuild(
                        new StringBuilder("<").append(this.size).append(' '), this.span, '>');
            default:
                return super.toString();
        }
    }

    public CalendarMetrics(byte marker, int kind) {
        this.kind = kind;
    }

    public CalendarMetrics(byte marker, int size, int span, int kind) {
        this.kind = kind;
        this.size = size;
        this.span = span;
    }

    public CalendarMetrics(Context context) {
        this.kind = 13;
        this.size = (int) context.getResources().getDimension(R.dimen.scroller_top_margin);
        this.span = (int) context.getResources().getDimension(R.dimen.scroller_bottom_margin);
    }

    /**
     * span is fixed at 7, so any upperBound below 7 throws.
     */
    public CalendarMetrics(int upperBound) {
        this.kind = 3;
        if (7 > upperBound) {
            throw new IndexOutOfBoundsException("Lower bound cannot be greater then upper bound");
        }
        this.size = upperBound;
        this.span = 7;
    }

    public CalendarMetrics(int width, int height, int rotation) {
        this.kind = 0;
        // Rotations that are multiples of 180 keep width as size; any other rotation swaps them,
        // so 1080 by 1920 at 90 gives size 1920 and span 1080.
        if (rotation % 180 == 0) {
            this.size = width;
            this.span = height;
            return;
        }
        this.size = height;
        this.span = width;
    }

    public CalendarMetrics(int relative, fa0.b dayOfWeek) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        this.size = relative;
        this.span = dayOfWeek.g();
    }
}
