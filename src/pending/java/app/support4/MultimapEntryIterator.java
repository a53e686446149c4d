/*
 * Iterates either the entries of a multimap view or the values of one wrapped collection, chosen
 * by which constructor is used. In mode 0, next wraps each entry's value list in a
 * WrappedCollection and returns it as a WrappedEntry. In mode 1, every hasNext and next call first
 * checks that the wrapped collection's delegate has not been replaced.
 */
package app.support4;

import app.multimap.WrappedCollection;
import collect.AsMapView;
import app.gms.Preconditions;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MultimapEntryIterator extends Object implements Iterator
{
    // 0: iterates the entries of a WrappedMultimap; otherwise iterates the values of a WrappedCollection
    public final int mode;
    /**
     * Holds an AsMapView in mode 0 and a WrappedCollection otherwise; each method casts it to the
     * type its mode implies.
     */
    public final Object owner;
    public final java.util.Iterator delegate;
    /**
     * In mode 1, this is the value collection captured at construction, compared by identity in
     * the modification check. In mode 0, it is the value collection of the entry last returned by
     * next, and remove sets it back to null.
     */
    public Collection collection;

    public MultimapEntryIterator(AsMapView multimap)
    {
        mode = 0;
        owner = multimap;
        delegate = multimap.submap.entrySet().iterator();
    }

    /**
     * The caller's iterator is used as given, and the captured collection is wrapped.delegate as
     * of this call.
     */
    public MultimapEntryIterator(WrappedCollection wrapped, ListIterator iterator)
    {
        mode = 1;
        owner = wrapped;
        collection = wrapped.delegate;
        delegate = iterator;
    }

    public MultimapEntryIterator(WrappedCollection wrapped)
    {
        mode = 1;
        owner = wrapped;
        Collection values = wrapped.delegate;
        this.collection = values;
        delegate = values instanceof List ? ((List) values).listIterator() : values.iterator();
    }

    /**
     * After refreshIfEmpty, a delegate that is a different object from the captured one means the
     * backing collection was replaced, and iteration fails with ConcurrentModificationException.
     */
    public void checkForComodification()
    {
         WrappedCollection collection = (WrappedCollection) owner;
         collection.refreshIfEmpty();
         if(collection.delegate != this.collection)

        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean hasNext()
    {
        if(mode == 0) return delegate.hasNext();

        this.checkForComodification();
        return delegate.hasNext();
    }

    @Override
    public final Object next()
    {
        if(mode != 0)
        {
            this.checkForComodification();
            return delegate.next();
        }

        // Each value must be a List, because of the cast below. A RandomAccess list gets a
        // RandomAccessWrappedList and any other list a WrappedCollection; both are built with the
        // factory held by the multimap view.
        Map.Entry entry = (Map.Entry)delegate.next();
        collection = (Collection)entry.getValue();

        Object key = entry.getKey();
        Collection delegate = (Collection)entry.getValue();

        AsMapView multimap = (AsMapView)owner;
        WrapperFactory factory = (WrapperFactory)multimap.owner;

        List list = (List)delegate;

        WrappedCollection multimap_wrapped;

        if(list instanceof RandomAccess)multimap_wrapped = new RandomAccessWrappedList(factory, key, list, null);

        else multimap_wrapped = new WrappedCollection(factory, key, list, null);


        return new WrappedEntry(key, multimap_wrapped);
    }

    @Override
    public final void remove()
    {
        // Mode 1 removes from the value collection and then lets the owner drop itself if it is
        // now empty; no modification check is made here.
        if(mode != 0)
        {
            delegate.remove();
            ((WrappedCollection)owner).removeIfEmpty();
            return;
        }

        // Mode 0 requires a next() since the last remove. The entry is removed from the submap and
        // its value collection cleared, then collection is reset to null, so a second remove fails
        // this check.
        Preconditions.checkArgument("no calls to next() since the last call to remove()", collection != null);
        delegate.remove();

        collection.size();
        collection.clear();
        collection = null;
    }
}
