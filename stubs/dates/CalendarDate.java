// Stands in for java.time's LocalDate under the name the callers use (a desugared time library's copy); wraps the real one.
package dates;

import java.time.LocalDate;

public final class CalendarDate {
    public final LocalDate value;

    private CalendarDate(LocalDate value) {
        this.value = value;
    }

    public static CalendarDate ofEpochDay(long epochDay) {
        return new CalendarDate(LocalDate.ofEpochDay(epochDay));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
