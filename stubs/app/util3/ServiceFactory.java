/*
 * Stands in for ML Kit's LazyInstanceMap (not served; its telemetry part) under the name the
 * callers use: one instance per key, made on first use. Kind 2 makes the usage loggers (the
 * ModuleUsageLogger stand-in, which drops every event); kind 1 makes the firelog event loggers,
 * for which there is nothing to make here (null; the caller keeps the value in an unused local).
 */
package app.util3;

import app.support4.ModuleUsageLogger;

import java.util.HashMap;

public final class ServiceFactory {
    public final int kind;
    private final HashMap<Object, Object> instances = new HashMap<>();

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    public synchronized Object getOrCreateCached(Object key) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = create(key);
            instances.put(key, instance);
        }
        return instance;
    }

    public Object create(Object key) {
        return kind == 2 ? new ModuleUsageLogger() : null;
    }
}
