/* Stand-in for Firebase components' LazySet under the name the callers use: the providers of a set, queued until the values are made (values stays null until then). */
package app.inject;

import app.inject2.ComponentProvider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySet {
    public volatile Set<Object> values;
    public final Set<ComponentProvider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
