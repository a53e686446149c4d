/*
 * Stands in for java.time's LocalDateTime as a desugared time library hands it out.
 */
package app.time;

import java.time.LocalDateTime;

public final class DateTime {
    public final LocalDateTime value;

    public DateTime(LocalDateTime value) {
        this.value = value;
    }
}
