/* Stand-in for Material's UtcDates under its short name: today's calendar (f), a UTC calendar (g) through the served UtcDates, and a UTC date format for a skeleton in a locale (b). */
package com.google.android.material.datepicker;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;

public final class n0_2 {
    private n0_2() {
    }

    public static Calendar f() {
        return UtcDates.getTodayCalendar();
    }

    public static Calendar g(Calendar from) {
        return UtcDates.getUtcCalendarOf(from);
    }

    public static DateFormat b(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return format;
    }
}
