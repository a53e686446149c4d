/*
 * A date-time formatter of the app's own copy of the date code, as a print context reads it: the
 * calendar system it prints in when that is not the date's own (overrideCalendar, null for
 * none), and the two settings (locale and number symbols) the context carries on.
 */
package format;

import calendar.CalendarSystem;

public final class DateFormatter {
    public CalendarSystem overrideCalendar;
    public Object primarySetting;
    public Object secondarySetting;
}
