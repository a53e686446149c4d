/*
 * Stand-in for Guava's Maps.keyIterator (a TransformedIterator over a map's entries) under the name
 * the callers use: gives the key of each entry of the given entry iterator; remove removes the
 * entry from the map. owner is the key view that made it.
 */
package iterators;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {
    public final Object owner;
    public final Iterator entries;

    public KeyIterator(Object owner, Iterator entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getKey();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
