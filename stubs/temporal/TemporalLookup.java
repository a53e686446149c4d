/*
 * Stand-in for threetenbp's TemporalQuery under the spelling of the local-date query of the app's
 * date code copy: queryFrom asks the context and answers, or gives null.
 */
package temporal;

public interface TemporalLookup {
    Object queryFrom(KeyedContext context);
}
