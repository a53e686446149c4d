/*
 * Stand-in for threetenbp's ChronoField under the name the app's copy of the date code uses (the
 * copy's own ChronoField is not in the tree): each field holds the served ChronoField it is, and
 * tells from it whether it is date based.
 */
package temporal;

/**
 * Each constant wraps the threetenbp ChronoField of the same name, but of ChronoField's own
 * methods this enum itself declares only isDateBased, which answers from that wrapped field;
 * threetenbp's ChronoField also has isTimeBased, range and checkValidValue.
 */
public enum CalendarField implements TimeField {
    NANO_OF_SECOND(org.threeten.bp.temporal.ChronoField.NANO_OF_SECOND),
    NANO_OF_DAY(org.threeten.bp.temporal.ChronoField.NANO_OF_DAY),
    MICRO_OF_SECOND(org.threeten.bp.temporal.ChronoField.MICRO_OF_SECOND),
    MICRO_OF_DAY(org.threeten.bp.temporal.ChronoField.MICRO_OF_DAY),
    MILLI_OF_SECOND(org.threeten.bp.temporal.ChronoField.MILLI_OF_SECOND),
    MILLI_OF_DAY(org.threeten.bp.temporal.ChronoField.MILLI_OF_DAY),
    SECOND_OF_MINUTE(org.threeten.bp.temporal.ChronoField.SECOND_OF_MINUTE),
    SECOND_OF_DAY(org.threeten.bp.temporal.ChronoField.SECOND_OF_DAY),
    MINUTE_OF_HOUR(org.threeten.bp.temporal.ChronoField.MINUTE_OF_HOUR),
    MINUTE_OF_DAY(org.threeten.bp.temporal.ChronoField.MINUTE_OF_DAY),
    HOUR_OF_AMPM(org.threeten.bp.temporal.ChronoField.HOUR_OF_AMPM),
    CLOCK_HOUR_OF_AMPM(org.threeten.bp.temporal.ChronoField.CLOCK_HOUR_OF_AMPM),
    HOUR_OF_DAY(org.threeten.bp.temporal.ChronoField.HOUR_OF_DAY),
    CLOCK_HOUR_OF_DAY(org.threeten.bp.temporal.ChronoField.CLOCK_HOUR_OF_DAY),
    AMPM_OF_DAY(org.threeten.bp.temporal.ChronoField.AMPM_OF_DAY),
    DAY_OF_WEEK(org.threeten.bp.temporal.ChronoField.DAY_OF_WEEK),
    ALIGNED_DAY_OF_WEEK_IN_MONTH(org.threeten.bp.temporal.ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH),
    ALIGNED_DAY_OF_WEEK_IN_YEAR(org.threeten.bp.temporal.ChronoField.ALIGNED_DAY_OF_WEEK_IN_YEAR),
    DAY_OF_MONTH(org.threeten.bp.temporal.ChronoField.DAY_OF_MONTH),
    DAY_OF_YEAR(org.threeten.bp.temporal.ChronoField.DAY_OF_YEAR),
    EPOCH_DAY(org.threeten.bp.temporal.ChronoField.EPOCH_DAY),
    ALIGNED_WEEK_OF_MONTH(org.threeten.bp.temporal.ChronoField.ALIGNED_WEEK_OF_MONTH),
    ALIGNED_WEEK_OF_YEAR(org.threeten.bp.temporal.ChronoField.ALIGNED_WEEK_OF_YEAR),
    MONTH_OF_YEAR(org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR),
    PROLEPTIC_MONTH(org.threeten.bp.temporal.ChronoField.PROLEPTIC_MONTH),
    YEAR_OF_ERA(org.threeten.bp.temporal.ChronoField.YEAR_OF_ERA),
    YEAR(org.threeten.bp.temporal.ChronoField.YEAR),
    ERA(org.threeten.bp.temporal.ChronoField.ERA),
    INSTANT_SECONDS(org.threeten.bp.temporal.ChronoField.INSTANT_SECONDS),
    OFFSET_SECONDS(org.threeten.bp.temporal.ChronoField.OFFSET_SECONDS);

    public final org.threeten.bp.temporal.ChronoField real;

    CalendarField(org.threeten.bp.temporal.ChronoField real) {
        this.real = real;
    }

    public boolean isDateBased() {
        return real.isDateBased();
    }
}
