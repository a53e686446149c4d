/*
 * The dashboard calendar's date: formatDate takes the calendar's year, 1-based month and day as
 * they are and gives the date, whose text is its ISO form (for example 2024-05-01).
 */
package app.date;

import java.time.LocalDate;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static LocalDate formatDate(int year, int month, int dayOfMonth) {
        return LocalDate.of(year, month, dayOfMonth);
    }
}
