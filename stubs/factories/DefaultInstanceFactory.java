/*
 * Stand-in for Gson's ConstructorConstructor default collection and map constructors under a
 * renamed name (the app carries its own copy of Gson's reflection): the kind picks what a new
 * instance is — 12 the string-keyed map (instances.StringKeyedMap, Gson's LinkedTreeMap), 13
 * LinkedHashMap, 14 TreeMap, 15 ConcurrentHashMap, 16 ConcurrentSkipListMap, 17 ArrayList, 18
 * LinkedHashSet, 19 TreeSet, 20 ArrayDeque.
 */
package factories;

import instances.InstanceFactory;
import instances.StringKeyedMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class DefaultInstanceFactory implements InstanceFactory {
    public final int kind;

    public DefaultInstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 12:
                return new StringKeyedMap<>();
            case 13:
                return new LinkedHashMap<>();
            case 14:
                return new TreeMap<>();
            case 15:
                return new ConcurrentHashMap<>();
            case 16:
                return new ConcurrentSkipListMap<>();
            case 17:
                return new ArrayList<>();
            case 18:
                return new LinkedHashSet<>();
            case 19:
                return new TreeSet<>();
            case 20:
                return new ArrayDeque<>();
            default:
                throw new IllegalStateException("Unknown collection kind " + kind);
        }
    }
}
