// Stand-in for Guava's UnmodifiableListIterator under the name the callers use: a list iterator that refuses add,
// remove and set. It is the real UnmodifiableListIterator.
package helpers;

import com.google.common.collect.UnmodifiableListIterator;

public abstract class ReadOnlyListIterator<E> extends UnmodifiableListIterator<E> {
}
