// Stand-in for Shizuku's API entry point (rikka.shizuku.Shizuku, not served) under the short name the access
// coroutine uses: OoooOoo is pingBinder and OoooOO0 requestPermission(requestCode); both hand on to
// shizuku.service.ShizukuApi, the stand-in under the other name (no binder: not alive, and a request throws).
package oo00O000;

import shizuku.service.ShizukuApi;

public final class OooO_2 {
    private OooO_2() {
    }

    public static boolean OoooOoo() {
        return ShizukuApi.isBinderAlive();
    }

    public static void OoooOO0(int requestCode) {
        ShizukuApi.request();
    }
}
