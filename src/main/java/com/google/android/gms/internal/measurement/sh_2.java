package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader's engine (ResourceHolder.initConfig makes one for the first configuration):
 * a the configuration, d the executor that load tasks are handed to, e the cache key each view id
 * is waiting for, f one lock per uri (weakly keyed, so a uri no longer in use drops its lock).
 */
public final class sh_2 {
    public final Object a;
    public final Object d;
    public final Object e;
    public final Object f;

    public sh_2(Object configuration) {
        this.a = configuration;
        ExecutorService distributor = Executors.newCachedThreadPool();
        this.d = distributor;
        Map<Integer, String> cacheKeys = Collections.synchronizedMap(new HashMap<>());
        this.e = cacheKeys;
        this.f = new WeakHashMap<String, Object>();
    }
}
