/*
 * Stand-in for Guava's ImmutableSet under the name the callers use: a set that is not changed
 * after it is made.
 */
package frozen;

import java.util.Set;

public interface FrozenSet<E> extends Set<E> {
}
