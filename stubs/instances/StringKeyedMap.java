// Stands in for Gson's com.google.gson.internal.LinkedTreeMap under a renamed name: the default
// map for string-keyed JSON objects, keeping insertion order.
package instances;

import java.util.LinkedHashMap;

public final class StringKeyedMap<K, V> extends LinkedHashMap<K, V> {
}
