// Stand-in for threetenbp's ChronoField under its short name (the app carries a renamed copy): a field of a date-time
// read through a KeyedContext; each one holds the served ChronoField it is.
package ia0;

public final class ChronoField {
    public static final ChronoField OFFSET_SECONDS = new ChronoField(org.threeten.bp.temporal.ChronoField.OFFSET_SECONDS);

    public final org.threeten.bp.temporal.ChronoField field;

    private ChronoField(org.threeten.bp.temporal.ChronoField field) {
        this.field = field;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
