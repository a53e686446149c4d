package hsdp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Manages the local persistence of feature flags via SharedPreferences,
 * with a time-to-live for cached values.
 */
public abstract class FeatureFlagCache {
    private static final String PREFS_NAME = "hsdp_feature_cache";
    private static final String LAST_SYNC_KEY = "last_sync_timestamp";
    private static final String FLAG_PREFIX = "flag_";
    // 4-hour time-to-live for cached values
    public static final long CACHE_TTL_MILLIS = TimeUnit.HOURS.toMillis(4);

    public static void saveFlags(Context context, Bundle config) {
        if (config == null) return;
        
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // If no entry qualifies, nothing is applied and the old timestamp stays.
        boolean hasFlags = false;
        
        for (String key : config.keySet()) {
            // Only keys with the flag prefix are stored
            if (key == null || !key.startsWith(FLAG_PREFIX) || LAST_SYNC_KEY.equals(key)) {
                continue;
            }

            Object value = config.get(key);
            if (value == null) continue;

            // Map supported value types
            if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof String) { 
                editor.putString(key, (String) value);
            } else if (value instanceof String[]) {
                // SharedPreferences natively supports Set<String>, not arrays
                HashSet<String> set = new HashSet<>();
                for (String s : (String[]) value) {
                    if (s != null) set.add(s);
                }
                // Duplicates collapse and element order is lost.
                editor.putStringSet(key, set);
            } else if (value instanceof ArrayList) {
                List<?> list = (ArrayList<?>) value;
                HashSet<String> set = new HashSet<>();
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    // Only String elements are kept
                    if (item instanceof String) {
                        set.add((String) item);
                    }
                }
                // A list with no String elements still stores an empty set and counts as a saved
                // flag.
                editor.putStringSet(key, set);
            } else {
                // Unsupported value type
                continue;
            }
            
            // Mark that we successfully processed at least one feature flag
            hasFlags = true;
        }
        
        // Only update the timestamp if we actually found and saved feature flags 
        if (hasFlags) {
            // One timestamp covers every cached key, so keys missing from this bundle keep their
            // old values but count as fresh again.
            editor.putLong(LAST_SYNC_KEY, System.currentTimeMillis());
            editor.apply();
            Log.i("HsdpFeatureCache", "Saved HSDP flags from bundle.");
        }
    }

    /**
     * Returns false only when the given key is cached as false and the cache
     * is still within its time-to-live; true otherwise.
     */
    public static boolean needsRefresh(Context context, String featureKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        
        long lastSync;
        try {
            lastSync = prefs.getLong(LAST_SYNC_KEY, 0);
        } catch (ClassCastException e) {
            Log.w("HsdpFeatureCache", "Corrupted last sync timestamp in cache.", e);
            // A zero timestamp means the same as never synced.
            lastSync = 0;
        }

        // If we've never synced before, we definitely need to run
        if (lastSync == 0) return true; 

        boolean lastState;
        try {
            // A key never stored reads as false, so it is treated as a cached disabled value
            // within the time-to-live.
            lastState = prefs.getBoolean(featureKey, false);
        } catch (ClassCastException e) {
            // Thrown when the key was saved under another type, such as an Integer or String flag.
            Log.w("HsdpFeatureCache", "Feature key '" + featureKey + "' is not a boolean in cache.", e);
            return true;
        }
        
        // Only a cached "disabled" value is trusted, and only within the TTL
        if (lastState) return true;

        // Example: a sync five hours ago gives 18,000,000 ms, above the 14,400,000 ms limit, so a
        // refresh is due; exactly four hours still counts as fresh.
        long elapsed = System.currentTimeMillis() - lastSync;

        // A clock set back before the last sync invalidates the cache
        return elapsed < 0 || elapsed > CACHE_TTL_MILLIS;
    }
}
