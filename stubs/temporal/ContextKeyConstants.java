/*
 * Stand-in for threetenbp's TemporalQueries under the name the app's copy of the date code uses:
 * CALENDAR asks for the chronology, ZONE for the zone, key for the value a context keeps under it.
 * A context that knows the answer recognises the query by identity; asked of any other context,
 * each gives null, as threetenbp's chronology and zone queries do for a plain accessor.
 */
package temporal;

public final class ContextKeyConstants {
    public static final TimeQuery CALENDAR = context -> null;
    public static final TimeQuery ZONE = context -> null;
    public static final TimeQuery key = context -> null;

    private ContextKeyConstants() {
    }
}
