/*
 * Turns an optional start and end time in epoch milliseconds into a pair of display strings,
 * leaving the year out when it can be inferred. Year comparisons use Calendars from n0_2, and the
 * text comes from n0_2.b with the default locale.
 */
package app.common;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pairs.TextPair;

public abstract class DateRangeFormatter {
    /**
     * A missing bound stays null in the pair and the other bound is formatted alone. With both
     * present: different years show the year on both sides; a shared year other than the current
     * one shows it on the end only; and the current year shows it on neither.
     */
    public static TextPair formatRange(Long start, Long end) {
        if (start == null && end == null) {
            return new TextPair(null, null);
        }
        if (start == null) {
            return new TextPair(null, formatSingleDate(end));
        }
        if (end == null) {
            return new TextPair(formatSingleDate(start), null);
        }
        Calendar today = com.google.android.material.datepicker.n0_2.f();
        Calendar startCalendar = com.google.android.material.datepicker.n0_2.g(null);
        startCalendar.setTimeInMillis(start.longValue());
        Calendar endCalendar = com.google.android.material.datepicker.n0_2.g(null);
        endCalendar.setTimeInMillis(end.longValue());
        // get(1) reads Calendar.YEAR. Today is compared only with the start year, which equals the
        // end year once this check has passed.
        if (startCalendar.get(1) != endCalendar.get(1)) {
            return new TextPair(formatMonthDayYear(start.longValue(), Locale.getDefault()), formatMonthDayYear(end.longValue(), Locale.getDefault()));
        }
        if (startCalendar.get(1) != today.get(1)) {
            return new TextPair(formatMonthDay(start.longValue(), Locale.getDefault()), formatMonthDayYear(end.longValue(), Locale.getDefault()));
        }
        return new TextPair(formatMonthDay(start.longValue(), Locale.getDefault()), formatMonthDay(end.longValue(), Locale.getDefault()));
    }

    /**
     * Shows the year only when the date's year differs from today's year.
     */
    public static String formatSingleDate(long millis) {
        Calendar today = com.google.android.material.datepicker.n0_2.f();
        Calendar calendar = com.google.android.material.datepicker.n0_2.g(null);
        calendar.setTimeInMillis(millis);
        return today.get(1) != calendar.get(1) ? formatMonthDayYear(millis, Locale.getDefault()) : formatMonthDay(millis, Locale.getDefault());
    }

    public static String formatMonthDay(long millis, Locale locale) {
        return com.google.android.material.datepicker.n0_2.b("MMMd", locale).format(new Date(millis));
    }

    public static String formatMonthDayYear(long millis, Locale locale) {
        return com.google.android.material.datepicker.n0_2.b("yMMMd", locale).format(new Date(millis));
    }
}
