/*
 * Stand-in for Shizuku's API entry point (rikka.shizuku.Shizuku, not served) under its short name in another
 * renaming than za0.j_2. It has no server binder, like shizuku.service.ShizukuApi, which the calls hand on to:
 * h() (checkSelfPermission) reports denied, s()/o() (permission rationale and request) throw
 * IllegalStateException as the real API does while the binder is missing. g is whether the server is older than
 * API 11. c(listener) keeps a permission result listener; with no binder none is called.
 */
package ya0;

import java.util.ArrayList;
import java.util.List;

import shizuku.service.ShizukuApi;

public final class j_2 {
    public static boolean g = false;

    private static final List<Object> PERMISSION_LISTENERS = new ArrayList<>();

    private j_2() {
    }

    public static void c(Object listener) {
        synchronized (PERMISSION_LISTENERS) {
            PERMISSION_LISTENERS.add(listener);
        }
    }

    public static int h() {
        return ShizukuApi.checkPermission();
    }

    public static boolean s() {
        return ShizukuApi.isRequested();
    }

    public static void o() {
        ShizukuApi.request();
    }
}
