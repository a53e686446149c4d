/*
 * Base for named flags, each added to a static registry when constructed. A flag is enabled when
 * its key is in the device feature set. On eng or userdebug builds, the key with ":dev" appended
 * also enables it.
 */
package feature.flags;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements WallpaperInserter {

    public static final HashSet<FeatureFlag> REGISTRY = new HashSet<FeatureFlag>();
    public final String name;
    public final String key;

    public FeatureFlag(String name, String key) {
        this.name = name;
        this.key = key;
        REGISTRY.add(this);
    }

    public boolean isEnabled() {
        // For key "X", an entry "X:dev" enables the flag only when Build.TYPE is "eng" or
        // "userdebug".
        return DeviceGroups.SUPPORTED_MODELS.contains(key)
                || (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE))
                        && DeviceGroups.SUPPORTED_MODELS.contains(key + ":dev"));
    }

    public abstract boolean isSupported();
}
