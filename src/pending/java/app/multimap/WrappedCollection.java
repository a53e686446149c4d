/*
 * The values of one key of a multimap, as a live view: delegate is the collection that holds them.
 * A view made from another one (ancestor) follows it: refreshIfEmpty throws
 * ConcurrentModificationException when the ancestor's collection was replaced, and an empty
 * view is removed from the multimap's map through removeIfEmpty.
 */
package app.multimap;

import collect.AsMapView;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class WrappedCollection extends AbstractCollection {
    public final Object owner;
    public final Object key;
    public Collection delegate;
    public final WrappedCollection ancestor;
    public final Collection ancestorDelegate;

    public WrappedCollection(Object owner, Object key, Collection delegate, WrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /** The map of keys to value collections, when the owner is a map view of the multimap. */
    private Map map() {
        return owner instanceof AsMapView ? ((AsMapView) owner).submap : null;
    }

    public void refreshIfEmpty() {
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Map map = map();
            Collection current = map == null ? null : (Collection) map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    public void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            Map map = map();
            if (map != null) {
                map.remove(key);
            }
        }
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return delegate.iterator();
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return delegate.size();
    }
}
