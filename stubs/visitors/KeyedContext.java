// Stand-in for threetenbp's TemporalAccessor under the name the callers use (the app's copy of the date-time code):
// dispatch is its query(TemporalQuery), which hands the query back the answer for this date-time object.
package visitors;

public interface KeyedContext {
    Object dispatch(Visitable query);
}
