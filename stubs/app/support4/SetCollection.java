/*
 * Stands in for Guava's Multiset under the name the app's collection helpers use (the app carries
 * a renamed copy of Guava's set helpers): a collection that may hold an element more than once;
 * asSet gives its distinct elements (Multiset.elementSet).
 */
package app.support4;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    Set asSet();
}
