// Stand-in for threetenbp's TemporalQuery under the name the callers use (the app's copy of the date-time code): accept
// is its queryFrom(TemporalAccessor), the query's answer for a date-time object.
package visitors;

public interface Visitable {
    Object accept(KeyedContext context);
}
