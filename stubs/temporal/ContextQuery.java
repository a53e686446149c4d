/*
 * Stand-in for threetenbp's TemporalQuery under the spelling of another implementer of the app's
 * date code copy: query asks the context and answers, or gives null.
 */
package temporal;

public interface ContextQuery {
    Object query(KeyedContext context);
}
