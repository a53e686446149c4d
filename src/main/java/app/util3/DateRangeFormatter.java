/*
 * Turns epoch-millisecond instants into short date strings, showing the year only when the context
 * does not already imply it. formatRange formats a missing end's partner alone through
 * formatSmartDate. Otherwise it compares the years of start, end and the current date. Every path
 * ends in formatMonthDay or formatYearMonthDay, which format the instant with the object n0_2.b
 * returns for the given skeleton and locale.
 */
package app.util3;

import com.google.android.material.datepicker.n0_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateRangeFormatter {
    /**
     * Returns a pair of start and end strings; a null input leaves its slot null, so two null
     * inputs give a pair of nulls.
     */
    public static t0.ValuePair formatRange(Long startMillis, Long endMillis) {
        if (startMillis == null && endMillis == null) {
            return new t0.ValuePair(null, null);
        }
        if (startMillis == null) {
            String end = formatSmartDate(endMillis);
            return new t0.ValuePair(null, end);
        }
        if (endMillis == null) {
            String start = formatSmartDate(startMillis);
            return new t0.ValuePair(start, null);
        }
        Calendar calToday = n0_2.f();
        Calendar calStart = n0_2.g(null);
        calStart.setTimeInMillis(startMillis);
        Calendar calEnd = n0_2.g(null);
        calEnd.setTimeInMillis(endMillis);
        // Field 1 is Calendar.YEAR. Ends in the current year both drop the year; ends sharing
        // another year show it once, on the end only; ends in different years both show it.
        if (calStart.get(1) == calEnd.get(1)) {
            if (calStart.get(1) == calToday.get(1)) {
                String start = formatMonthDay(startMillis, Locale.getDefault());
                String end = formatMonthDay(endMillis, Locale.getDefault());
                return new t0.ValuePair(start, end);
            }
            String start = formatMonthDay(startMillis, Locale.getDefault());
            String end = formatYearMonthDay(endMillis, Locale.getDefault());
            return new t0.ValuePair(start, end);
        }
        String start = formatYearMonthDay(startMillis, Locale.getDefault());
        String end = formatYearMonthDay(endMillis, Locale.getDefault());
        return new t0.ValuePair(start, end);
    }

    /**
     * Applies the same rule to one date: the year appears only when it differs from the current
     * year.
     */
    public static String formatSmartDate(long date) {
        Calendar calToday = n0_2.f();
        Calendar calDate = n0_2.g(null);
        calDate.setTimeInMillis(date);
        if (calToday.get(1) == calDate.get(1)) {
            return formatMonthDay(date, Locale.getDefault());
        }
        return formatYearMonthDay(date, Locale.getDefault());
    }

    public static String formatMonthDay(long timestamp, Locale locale) {
        return n0_2.b("MMMd", locale).format(new Date(timestamp));
    }

    public static String formatYearMonthDay(long timestamp, Locale locale) {
        return n0_2.b("yMMMd", locale).format(new Date(timestamp));
    }
}
