// Stand-in for the Shizuku API's client setup (not served) under the name the callers use: isReady tells whether the
// Shizuku server binder is there (read from the ShizukuApi stand-in, where it never arrives); init would set the
// client up to receive it, and without the Shizuku library there is nothing to set up.
package shizukuapi;

import shizuku.service.ShizukuApi;

public final class ShizukuClient {
    private ShizukuClient() {
    }

    public static boolean isReady() {
        return ShizukuApi.isBinderAlive();
    }

    public static void init() {
    }
}
