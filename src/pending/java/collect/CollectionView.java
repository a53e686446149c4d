/*
 * A collection view that forwards every operation to one backing map, picked by the integer kind
 * fixed at construction. Each override switches on kind and casts delegate to the matching type: 0
 * is an AbstractMultimap whose entries are viewed, 1 a LinkedStore, 2 an SdkVersions, 3 a
 * PackedMap, 4 a java.util.AbstractMap, 5 a shared.HashedMap, and any other kind an
 * EncodingException. For kinds other than 0, the view exposes the map's values. Operations a kind
 * does not specialise fall back to AbstractCollection, which works through iterator() and so still
 * reaches the delegate, and every change writes through to the backing map.
 */
package collect;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CollectionView extends AbstractCollection {
    /**
     * Every method casts delegate according to this value, so a kind that does not match the
     * delegate's real type fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object delegate;

    public CollectionView(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Stores the map as delegate exactly like the other constructor, only with the arguments
     * swapped, so the caller must still pass a kind that names the map's real type, such as 4.
     */
    public CollectionView(AbstractMap map, int kind) {
        this.kind = kind;
        this.delegate = map;
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole backing map, keys included, and the default branch
        // covers kind 6 as well as any unknown kind.
        switch (this.kind) {
            case 0:
                ((AbstractMultimap) this.delegate).clear();
                return;
            case 1:
                ((LinkedStore) this.delegate).clear();
                return;
            case 2:
                ((SdkVersions) this.delegate).clear();
                return;
            case 3:
                ((PackedMap) this.delegate).clear();
                return;
            case 4:
                ((AbstractMap) this.delegate).clear();
                return;
            case 5:
                ((shared.HashedMap) this.delegate).clear();
                return;
            default:
                ((EncodingException) this.delegate).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        // Assigned only by the kind 4 and kind 6 branches, which break out to the shared return,
        // while every other branch returns directly.
        boolean containsKey;
        boolean found = false;
        switch (this.kind) {
            case 0:
                // For kind 0 only Map.Entry objects can match: the entry is found when its key's
                // value collection contains its value, e.g. (k, v) against {k=[v, w]} gives true,
                // against {k=[w]} gives false, and a missing key gives false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    AbstractMultimap abstractMultimap = (AbstractMultimap) this.delegate;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Collection collection = (Collection) abstractMultimap.asMap().get(key);
                    if (collection != null && collection.contains(value)) {
                        found = true;
                    }
                }
                return found;
            case 1:
                return ((LinkedStore) this.delegate).hasValue(obj);
            // Kinds 2, 5 and unknown kinds use AbstractCollection's linear scan over iterator();
            // case 6 is still reached because Java matches case labels regardless of where default
            // sits.
            case 2:
            case 5:
            default:
                return super.contains(obj);
            case 3:
                return ((PackedMap) this.delegate).containsValue(obj);
            case 4:
                containsKey = ((AbstractMap) this.delegate).containsValue(obj);
                break;
            case 6:
                containsKey = ((EncodingException) this.delegate).containsValue(obj);
                break;
        }
        return containsKey;
    }

    @Override
    public boolean isEmpty() {
        // Kinds 0, 1 and 2 fall to the default, and AbstractCollection.isEmpty tests size() == 0,
        // which is specialised for every kind below.
        switch (this.kind) {
            case 3:
                return ((PackedMap) this.delegate).isEmpty();
            case 4:
                return ((AbstractMap) this.delegate).isEmpty();
            case 5:
            default:
                return super.isEmpty();
            case 6:
                return ((EncodingException) this.delegate).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 yields the multimap's entries, while every other kind yields the backing map's
        // values.
        switch (this.kind) {
            case 0:
                return ((AbstractMultimap) this.delegate).createEntryIterator();
            case 1:
                return new LinkedStoreIterator((LinkedStore) this.delegate, 0);
            case 2:
                SdkVersions sdkVersions = (SdkVersions) this.delegate;
                // When SdkVersions hands back a plain map, its values iterator is used directly;
                // otherwise a dedicated iterator is built over the SdkVersions itself.
                Map map = sdkVersions.delegateOrNull();
                if (map != null) {
                    return map.values().iterator();
                }
                return new SdkVersionsIterator(sdkVersions, 2);
            case 3:
                return new PackedMapIterator((PackedMap) this.delegate, 2);
            case 4:
                // Values are reached through the map's entry-set iterator, so removal through this
                // iterator goes to the entry set.
                return new ValueIteratorAdapter(((AbstractMap) this.delegate).entrySet().iterator());
            case 5:
                shared.HashedMap hashedMap = (shared.HashedMap) this.delegate;
                Map map2 = hashedMap.delegateOrNull();
                if (map2 != null) {
                    return map2.values().iterator();
                }
                return new shared.HashedMapIterator(hashedMap, 2);
            default:
                return new app.tasks2.EntryValueIterator(((EncodingException) this.delegate).entrySet().iterator());
        }
    }

    @Override
    public boolean remove(Object obj) {
        boolean remove;
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 4) {
                AbstractMap abstractMap = (AbstractMap) this.delegate;
                // AbstractCollection.remove works through Iterator.remove; if that throws
                // UnsupportedOperationException, the fallback scans entries and removes by key
                // only the first one whose value matches, e.g. {a=1, b=1} removing 1 drops just
                // one key.
                try {
                    remove = super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = abstractMap.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (Objects.equals(obj, entry.getValue())) {
                                abstractMap.remove(entry.getKey());
                                remove = true;
                                break;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return remove;
            } else if (kind != 6) {
                // Kinds other than 0, 4 and 6 rely solely on iterator removal and get no fallback.
                return super.remove(obj);
            } else {
                EncodingException encodingException = (EncodingException) this.delegate;
                try {
                    remove = super.remove(obj);
                    return remove;
                } catch (UnsupportedOperationException unused2) {
                    Iterator it2 = encodingException.entrySet().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it2.next();
                            // Kind 6 matches values with lang.Equality.areEqual rather than
                            // Objects.equals.
                            if (lang.Equality.areEqual(obj, entry2.getValue())) {
                                encodingException.remove(entry2.getKey());
                                return true;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
        } else if (!(obj instanceof Map.Entry)) {
            // A kind 0 view holds only entries, so anything that is not a Map.Entry can never be
            // removed.
            return false;
        } else {
            Map.Entry entry3 = (Map.Entry) obj;
            // Removes one value from the key's collection through AbstractMultimap.remove,
            // returning false when the key is absent.
            return ((AbstractMultimap) this.delegate).remove(entry3.getKey(), entry3.getValue());
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        int kind = this.kind;
        if (kind == 4) {
            Map map = (Map) this.delegate;
            try {
                // Forces a NullPointerException for a null argument before any element is touched.
                collection.getClass();
                return super.removeAll(collection);
            } catch (UnsupportedOperationException unused) {
                // The fallback first collects the keys whose values are in the argument and only
                // then removes them through keySet, so the entry set is not changed while it is
                // being iterated; the result is true if at least one key went.
                HashSet hashSet = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (collection.contains(entry.getValue())) {
                        hashSet.add(entry.getKey());
                    }
                }
                Set set = map.keySet();
                return set.removeAll(hashSet);
            }
        } else if (kind != 6) {
            return super.removeAll(collection);
        } else {
            EncodingException encodingException = (EncodingException) this.delegate;
            try {
                if (collection != null) {
                    return super.removeAll(collection);
                }
                throw null;
            } catch (UnsupportedOperationException unused2) {
                HashSet hashSet2 = new HashSet();
                for (Map.Entry entry2 : (Set<Map.Entry>) encodingException.entrySet()) {
                    if (collection.contains(entry2.getValue())) {
                        hashSet2.add(entry2.getKey());
                    }
                }
                // For kind 6 the keys are removed through the keys() of the delegate's store field
                // rather than through a keySet of the delegate itself.
                Set set2 = ((shared.KeyedStore) encodingException.store).keys();
                return set2.removeAll(hashSet2);
            }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        int kind = this.kind;
        if (kind == 4) {
            Map map = (Map) this.delegate;
            try {
                collection.getClass();
                return super.retainAll(collection);
            } catch (UnsupportedOperationException unused) {
                // Keys are kept when their value is in the argument, e.g. {a=1, b=2} retaining [1]
                // collects {a}, and keySet.retainAll then drops b.
                HashSet hashSet = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (collection.contains(entry.getValue())) {
                        hashSet.add(entry.getKey());
                    }
                }
                Set set = map.keySet();
                return set.retainAll(hashSet);
            }
        } else if (kind != 6) {
            return super.retainAll(collection);
        } else {
            EncodingException encodingException = (EncodingException) this.delegate;
            try {
                if (collection != null) {
                    return super.retainAll(collection);
                }
                throw null;
            } catch (UnsupportedOperationException unused2) {
                HashSet hashSet2 = new HashSet();
                for (Map.Entry entry2 : (Set<Map.Entry>) encodingException.entrySet()) {
                    if (collection.contains(entry2.getValue())) {
                        hashSet2.add(entry2.getKey());
                    }
                }
                Set set2 = ((shared.KeyedStore) encodingException.store).keys();
                return set2.retainAll(hashSet2);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((AbstractMultimap) this.delegate).size();
            case 1:
                // Kind 1 reads LinkedStore's count field directly instead of calling a method.
                return ((LinkedStore) this.delegate).count;
            case 2:
                return ((SdkVersions) this.delegate).size();
            case 3:
                return ((PackedMap) this.delegate).size();
            case 4:
                return ((AbstractMap) this.delegate).size();
            case 5:
                return ((shared.HashedMap) this.delegate).size();
            default:
                // Unknown kinds and kind 6 report the size of the delegate's map field.
                return ((EncodingException) this.delegate).map.size();
        }
    }
}
