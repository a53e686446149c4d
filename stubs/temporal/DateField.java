/*
 * Stand-in for threetenbp's ChronoField under the name the local-date query of the app's date code
 * copy uses: EPOCH_DAY, the same field as CalendarField's.
 */
package temporal;

public final class DateField {
    public static final CalendarField EPOCH_DAY = CalendarField.EPOCH_DAY;

    private DateField() {
    }
}
