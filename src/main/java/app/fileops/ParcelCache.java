package app.fileops;

import android.os.Parcelable;

import collection.CompactMap;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class ParcelCache {
    public static volatile ParcelCache instance;
    public static Map parcels;

    /**
     * Double-checked lazy creation. parcels is assigned before the volatile instance is published,
     * so put and take rely on getInstance having run at least once.
     */
    public static ParcelCache getInstance() {
        if (instance == null) {
            synchronized (ParcelCache.class) {
                if (instance == null) {
                    ParcelCache cache = new ParcelCache();
                    // The map of ParcelableCache (this class's other copy), which the request jobs read.
                    app.notification.ParcelableCache.getInstance();
                    parcels = app.notification.ParcelableCache.cache;
                    instance = cache;
                }
            }
        }
        return instance;
    }

    /**
     * Null parcelables are ignored. A repeated UUID replaces the earlier entry.
     */
    public static void put(UUID uuid, Parcelable parcelable) {
        if (parcelable == null) {
            return;
        }
        Parcelable previous = (Parcelable) parcels.put(uuid, parcelable);
    }

    /**
     * Each entry can be taken once. This returns null when the UUID is absent or was already
     * taken.
     */
    public static Parcelable take(UUID uuid) {
        return (Parcelable) parcels.remove(uuid);
    }
}
