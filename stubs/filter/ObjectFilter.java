/*
 * Stand-in for RxJava's Predicate under the name the callers use: tells whether a value passes.
 */
package filter;

public interface ObjectFilter {
    boolean test(Object value);
}
