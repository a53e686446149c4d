/*
 * Stand-in for threetenbp's TemporalQuery under the name the app's copy of the date code uses (the
 * query a KeyedContext answers); the method is spelled as its implementer, the time-of-day query,
 * spells queryFrom.
 */
package temporal;

public interface TimeQuery {
    Object readNanoOfDay(KeyedContext context);
}
