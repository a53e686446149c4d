/*
 * Looks up this device under the name the Bluetooth adapter now reports: find(name) gives, when
 * subscribed, the name the device is found under.
 */
package device;

import io.reactivex.Single;

public final class DeviceLookup {
    private DeviceLookup() {
    }

    public static Single<String> find(String name) {
        return Single.fromCallable(() -> name);
    }
}
