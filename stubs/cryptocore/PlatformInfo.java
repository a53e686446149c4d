// Stand-in for Tink's Util.getAndroidApiLevel() under the readable name PlatformInfo (the app carries its own copy of
// Tink): version is the Android API level, or null off Android, read from the served Tink.
package cryptocore;

import com.google.crypto.tink.internal.Util;

public final class PlatformInfo {
    public static final Integer version = Util.getAndroidApiLevel();

    private PlatformInfo() {
    }
}
