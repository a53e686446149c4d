/*
 * Stands in for threetenbp's TemporalQuery under the name the date code uses: a question put to a
 * KeyedContext.
 */
package app.query;

public interface KeyedValueResolver {
    Object resolveKeyedValue(KeyedContext keyedContext);
}
