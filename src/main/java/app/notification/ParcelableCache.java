/*
 * Holds Parcelable values keyed by UUID in a synchronized map so one part of the code can hand a
 * value to another. getInstance must run before put or take, because it is the only place the
 * static cache map is created.
 */
package app.notification;

import android.os.Parcelable;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class ParcelableCache {
    public static volatile ParcelableCache INSTANCE = null;

    public static Map cache;

    public static ParcelableCache getInstance() {
        if (INSTANCE == null) {
            synchronized (ParcelableCache.class) {
                if (INSTANCE == null) {
                    ParcelableCache instance = new ParcelableCache();
                    // One hand-over map with app.fileops.ParcelCache: a list put here is taken
                    // there by the request operations, and the other way round.
                    app.fileops.ParcelCache.getInstance();
                    cache = app.fileops.ParcelCache.parcels;
                    INSTANCE = instance;
                }
            }
        }
        return INSTANCE;
    }

    public static void put(UUID uuid,Parcelable value){
        if (value == null) return;
        Parcelable temp = (Parcelable) cache.put(uuid,value);
    }

    public static Parcelable take(UUID uuid){
        // Removing on read means each value can be taken only once, and an unknown id yields null.
        return (Parcelable) cache.remove(uuid);
    }

}
