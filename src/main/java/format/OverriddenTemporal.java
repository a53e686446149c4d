/*
 * The date-time that a print context prints when its formatter overrides the calendar system
 * (the print context's adjusted temporal in the app's own copy of the date code): date-based
 * fields are read from the date converted to that calendar (date, when one was made), every other
 * field from the original temporal; asked for its calendar or zone it answers the effective ones.
 */
package format;

import calendar.CalendarSystem;
import datetime.DateTimeSource;
import temporal.CalendarField;
import temporal.ContextKeyConstants;
import temporal.TimeField;
import temporal.TimeQuery;
import time.CalendarDate;
import time.Zone;

public final class OverriddenTemporal implements DateTimeSource {
    public final CalendarDate date;
    public final DateTimeSource temporal;
    public final CalendarSystem chronology;
    public final Zone zone;

    public OverriddenTemporal(CalendarDate date, DateTimeSource temporal, CalendarSystem chronology, Zone zone) {
        this.date = date;
        this.temporal = temporal;
        this.chronology = chronology;
        this.zone = zone;
    }

    public boolean isSupported(CalendarField field) {
        if (this.date != null && field.isDateBased()) {
            return this.date.isSupported(field);
        }
        return this.temporal.isSupported(field);
    }

    public long getLong(TimeField field) {
        if (this.date != null && field instanceof CalendarField && ((CalendarField) field).isDateBased()) {
            return this.date.getLong(field);
        }
        return this.temporal.getLong(field);
    }

    public Object query(TimeQuery query) {
        if (query == ContextKeyConstants.CALENDAR) {
            return this.chronology;
        }
        if (query == ContextKeyConstants.ZONE) {
            return this.zone;
        }
        return this.temporal.query(query);
    }

    @Override
    public String toString() {
        return this.temporal.toString();
    }
}
