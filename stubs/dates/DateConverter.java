// Stands in for java.time's LocalDate.of under the name the home page uses (a desugared time library's copy; app.date.DateFormatter.formatDate is the same call).
package dates;

import java.time.LocalDate;

public final class DateConverter {
    private DateConverter() {
    }

    public static LocalDate convert(int year, int month, int dayOfMonth) {
        return LocalDate.of(year, month, dayOfMonth);
    }
}
