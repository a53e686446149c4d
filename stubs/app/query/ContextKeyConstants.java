/*
 * Stands in for threetenbp's TemporalQueries zone queries under the name the date code uses:
 * PRIMARY asks for the zone id, FALLBACK for the zone offset. Accessors recognise them by identity.
 */
package app.query;

public final class ContextKeyConstants {
    public static final KeyedValueResolver PRIMARY = new KeyedValueResolver() {
        @Override
        public Object resolveKeyedValue(KeyedContext keyedContext) {
            return keyedContext.query(this);
        }

        @Override
        public String toString() {
            return "ZoneId";
        }
    };

    public static final KeyedValueResolver FALLBACK = new KeyedValueResolver() {
        @Override
        public Object resolveKeyedValue(KeyedContext keyedContext) {
            return keyedContext.query(this);
        }

        @Override
        public String toString() {
            return "Offset";
        }
    };

    private ContextKeyConstants() {}
}
