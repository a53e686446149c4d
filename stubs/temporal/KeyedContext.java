/*
 * Stand-in for threetenbp's TemporalAccessor under the name the app's copy of the date code uses:
 * whether a field can be read, its value, and the answer to a query. As in threetenbp, a context
 * that does not answer a query itself hands it to the query; get reads the value kept under a key
 * query the same way.
 */
package temporal;

public interface KeyedContext {
    boolean isSupported(CalendarField field);

    /** A field of another kind is read only when it is one of the calendar fields. */
    default boolean isSupported(TimeField field) {
        return field instanceof CalendarField && isSupported((CalendarField) field);
    }

    long getLong(TimeField field);

    /** The value of a field as an int, as threetenbp's get reads it. */
    default int get(TimeField field) {
        return Math.toIntExact(getLong(field));
    }

    default Object query(TimeQuery query) {
        return query.readNanoOfDay(this);
    }

    default Object get(TimeQuery key) {
        return query(key);
    }
}
