/*
 * Stand-in for threetenbp's TemporalField under the name the app's copy of the date code uses: a
 * field read from a KeyedContext with getLong. NANO_OF_DAY is the field as the time-of-day query
 * names it.
 */
package temporal;

public interface TimeField {
    CalendarField NANO_OF_DAY = CalendarField.NANO_OF_DAY;
}
