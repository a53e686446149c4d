/*
 * Stand-in for threetenbp's LocalDate under the name the app's copy of the date code uses: it holds
 * the served LocalDate and is read like any other date-time of the copy (a KeyedContext). from
 * takes the date from a context's epoch day, as LocalDate.from does.
 */
package time;

import org.threeten.bp.LocalDate;

import temporal.CalendarField;
import temporal.KeyedContext;
import temporal.TimeField;

public final class CalendarDate implements KeyedContext {
    public final LocalDate value;

    public CalendarDate(LocalDate value) {
        this.value = value;
    }

    public static CalendarDate ofEpochDay(long epochDay) {
        return new CalendarDate(LocalDate.ofEpochDay(epochDay));
    }

    public static CalendarDate from(KeyedContext temporal) {
        if (temporal instanceof CalendarDate) {
            return (CalendarDate) temporal;
        }
        if (temporal.isSupported(CalendarField.EPOCH_DAY)) {
            return ofEpochDay(temporal.getLong(CalendarField.EPOCH_DAY));
        }
        throw new TemporalException("Unable to obtain LocalDate from TemporalAccessor: " + temporal);
    }

    @Override
    public boolean isSupported(CalendarField field) {
        return value.isSupported(field.real);
    }

    @Override
    public long getLong(TimeField field) {
        if (field instanceof CalendarField) {
            return value.getLong(((CalendarField) field).real);
        }
        throw new TemporalException("Unsupported field: " + field);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
