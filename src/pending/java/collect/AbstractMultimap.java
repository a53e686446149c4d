/*
 * A base for maps from one key to a collection of values. Subclasses supply the map view, entry
 * iterator, key set and values collection. Each view is created lazily on first request and then
 * cached. equals, hashCode and toString all go through asMap, so two multimaps are equal exactly
 * when their key-to-collection maps are equal.
 */
package collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements MultiValueView {
    /**
     * Transient caches are not serialised; after deserialisation they are null and are rebuilt on
     * next access.
     */
    public transient Collection entriesCache;
    public transient Set keySetCache;
    public transient Map mapCache;
    public transient Collection valuesCache;

    public AbstractMultimap() {
    }

    public AbstractMultimap(int i) {
    }

    public abstract Map createAsMap();

    public abstract Iterator createEntryIterator();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    @Override
    public Map asMap() {
        // The first call creates the map view and stores it, and every later call returns that
        // same instance.
        Map map = this.mapCache;
        if (map != null) {
            return map;
        }
        Map createAsMap = createAsMap();
        this.mapCache = createAsMap;
        return createAsMap;
    }

    public boolean containsValue(Object obj) {
        // Scans every key's collection in turn, so the cost grows with the total number of values.
        for (Collection collection : (Collection<Collection>) asMap().values()) {
            if (collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any MultiValueView can be equal to this one, not only other AbstractMultimap subclasses.
        if (obj instanceof MultiValueView) {
            return asMap().equals(((MultiValueView) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public Set keySet() {
        Set set = this.keySetCache;
        if (set != null) {
            return set;
        }
        Set createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        // Removes one occurrence of the value from the key's collection; a missing key gives
        // false, and the collection decides whether an emptied key stays.
        Collection collection = (Collection) asMap().get(obj);
        return collection != null && collection.remove(obj2);
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    @Override
    public Collection values2() {
        // Cached like asMap, so repeated calls return the same values collection.
        Collection collection = this.valuesCache;
        if (collection != null) {
            return collection;
        }
        Collection createValues = createValues();
        this.valuesCache = createValues;
        return createValues;
    }

}
