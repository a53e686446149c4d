/*
 * Provides a set view whose mode is fixed by the constructor used. Mode 0 wraps an AsMapView and
 * acts as its entry set: it reads from the submap and writes removals through the owner
 * WrapperFactory's map. Mode 1 wraps a map whose values are collections and acts as its key set.
 * It delegates to the map's keySet and clears each removed value collection. Every method switches
 * on mode.
 */
package app.support4;

import dramerex.c3_2;

import app.glide.CollectionUtil;

import collect.AsMapView;
import collect.BaseSet;

import iterators.KeyIterator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends BaseSet {
    /**
     * Set only by a constructor: 0 for the entry-set form, 1 for the key-set form.
     */
    public final int mode;
    public final Map source;

    /**
     * Builds the entry-set form; mode 0 code later casts source back to AsMapView.
     */
    public MapView(AsMapView pair) {
        super(1);
        this.mode = 0;
        this.source = pair;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new MultimapEntryIterator((AsMapView) this.source);
            default:
                // Mode 1 walks the map's entries to yield keys; clear relies on this iterator
                // being a KeyIterator.
                return new KeyIterator(this, this.source.entrySet().iterator());
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Counts the submap, not the AsMapView itself.
                return ((AsMapView) this.source).submap.size();
            default:
                return this.source.size();
        }
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 1:
                // Only the key-set form hashes and compares like the map's key set; the entry-set
                // form uses BaseSet's versions.
                return this.source.keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.source.clear();
                return;
            default:
                // Removes one key at a time through KeyIterator.remove instead of clearing the map
                // directly.
                Iterator it = iterator();
                while (true) {
                    KeyIterator a2 = (KeyIterator) it;
                    if (a2.hasNext()) {
                        a2.next();
                        a2.remove();
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                Collection entries = ((AsMapView) this.source).submap.entrySet();
                Objects.requireNonNull(entries);
                // A submap that rejects the lookup with ClassCastException or NullPointerException
                // counts as not containing it, rather than failing.
                try {
                    return entries.contains(obj);
                } catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            default:
                return this.source.containsKey(obj);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.mode) {
            case 1:
                if (this != obj && !this.source.keySet().equals(obj)) {
                    return false;
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.source.isEmpty();
            default:
                return this.source.isEmpty();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                // Only entries present in the submap are removed; anything else returns false.
                if (!contains(obj)) {
                    return false;
                }
                AsMapView pair = (AsMapView) this.source;
                Objects.requireNonNull(obj);
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                ServiceConstants map = ((WrapperFactory) pair.owner).map;
                Object collection = null;
                // Drops the whole key from the owner's map and clears its value collection. It
                // returns true even when the key was not found there.
                try {
                    collection = map.remove(key);
                } catch (ClassCastException unused) {
                } catch (NullPointerException unused2) {
                }
                Collection values = (Collection) collection;
                if (values != null) {
                    values.size();
                    values.clear();
                }
                return true;
            default:
                // Removes the key and clears its collection, but returns true only if that
                // collection held elements. A key mapped to an empty collection is therefore
                // removed yet reports false.
                Collection collection2 = (Collection) this.source.remove(obj);
                if (collection2 != null) {
                    int size = collection2.size();
                    collection2.clear();
                    if (size > 0) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                try {
                    // getClass() throws NullPointerException at once for a null argument.
                    collection.getClass();
                    return CollectionUtil.removeAll(this, collection);
                } catch (UnsupportedOperationException unused) {
                    boolean z = false;
                    // If bulk removal throws UnsupportedOperationException, each element is
                    // removed singly and the results are ORed.
                    for (Object remove : collection) {
                        z |= remove(remove);
                    }
                    return z;
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // 预估 HashSet 初始容量
                    int size = collection.size();
                    // Sizes under 3 give size + 1, and sizes below 2^30 give size / 0.75 rounded
                    // up, so 10 gives 14. Larger sizes use Integer.MAX_VALUE, and a negative size
                    // throws IllegalArgumentException.
                    if (size < 3) {
                        if (size < 0) {
                            throw new IllegalArgumentException(c3_2.j(size, "expectedSize cannot be negative but was: "));
                        }
                        size++;
                    } else if (size < 1073741824) {
                        size = (int) Math.ceil(size / 0.75);
                    } else {
                        size = Integer.MAX_VALUE;
                    }
                    HashSet keys = new HashSet(size);
                    // Collects the keys of given entries that this set contains, then retains only
                    // those keys in the owner's key set.
                    for (Object next : collection) {
                        if (contains(next) && (next instanceof Map.Entry)) {
                            keys.add(((Map.Entry) next).getKey());
                        }
                    }
                    return ((BaseSet) ((WrapperFactory) ((AsMapView) this.source).owner).keySet()).retainAll(keys);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 1:
                // In the key-set form, each element is checked against the map's key set.
                return this.source.keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    /**
     * Builds the key-set form over map, whose values remove treats as collections.
     */
    public MapView(WrapperFactory wrapperFactory, Map map) {
        super(1);
        this.mode = 1;
        this.source = (Map) map;
    }
}
