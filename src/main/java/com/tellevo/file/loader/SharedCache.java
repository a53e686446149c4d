/*
 * Holds one process-wide synchronized map with initial capacity 256.
 */
package com.tellevo.file.loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedCache {
    public static final Map cache;

    static {
        new FileItemFactory();
        cache = Collections.synchronizedMap(new HashMap<>(256));
    }
}
