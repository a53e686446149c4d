/*
 * Stands in for Guava's Equivalence under the name the map settings use: it is that strategy for
 * deciding whether two keys or values are equal.
 */
package equivalence;

import com.google.common.base.Equivalence;

public abstract class EqualityStrategy extends Equivalence<Object> {
}
