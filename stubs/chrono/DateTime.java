/*
 * Stand-in for threetenbp's LocalDateTime under the name the app's copy of the date code uses (the
 * date-time that a date-time query answers with); wraps the real LocalDateTime, whose own
 * constructor is closed to subclasses. from reads the date (epoch day) and the time of day (nano of
 * day) of the copy's context as LocalDateTime.from does through its date and time queries, and
 * hands a threetenbp temporal on to LocalDateTime.from; a context without either fails the same way.
 */
package chrono;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.TemporalAccessor;

import temporal.CalendarField;
import temporal.KeyedContext;

public class DateTime {
    public final LocalDateTime value;

    public DateTime(LocalDateTime value) {
        this.value = value;
    }

    public static DateTime from(Object temporal) {
        if (temporal instanceof TemporalAccessor) {
            return new DateTime(LocalDateTime.from((TemporalAccessor) temporal));
        }
        if (temporal instanceof KeyedContext) {
            KeyedContext context = (KeyedContext) temporal;
            if (context.isSupported(CalendarField.EPOCH_DAY) && context.isSupported(CalendarField.NANO_OF_DAY)) {
                LocalDate date = LocalDate.ofEpochDay(context.getLong(CalendarField.EPOCH_DAY));
                LocalTime time = LocalTime.ofNanoOfDay(context.getLong(CalendarField.NANO_OF_DAY));
                return new DateTime(LocalDateTime.of(date, time));
            }
        }
        throw new DateTimeException("Unable to obtain LocalDateTime from TemporalAccessor: " + temporal);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
