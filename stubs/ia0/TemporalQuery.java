// Stand-in for threetenbp's TemporalQuery under the name the callers use (the app carries a renamed copy): the query
// of a date-time, here the zone offset (getOffsetSeconds, null when the date-time has none).
package ia0;

public interface TemporalQuery {
    Object getOffsetSeconds(KeyedContext accessor);
}
