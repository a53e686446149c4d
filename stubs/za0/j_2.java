/*
 * Stand-in for Shizuku's API entry point (rikka.shizuku.Shizuku, not served) under its short name. Like
 * shizuku.service.ShizukuApi, which the calls hand on to, it has no server binder: the version, the service,
 * permission requests and user-service binding throw IllegalStateException as the real API does while the
 * binder is missing. c is the cached server uid (-1 while unknown), g whether the server is older than API 11,
 * i_2 the binder's trace. The listeners are kept (a/b/c add, l/m/n remove); with no binder none is called.
 */
package za0;

import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

import shizuku.service.ShizukuApi;

public final class j_2 {
    public static int c = -1;
    public static boolean g = false;
    public static String i_2 = "";

    private static final List<f_2> DEAD_LISTENERS = new ArrayList<>();
    private static final List<g_2> RECEIVED_LISTENERS = new ArrayList<>();
    private static final List<h_2> PERMISSION_LISTENERS = new ArrayList<>();

    private j_2() {
    }

    public static void a(f_2 listener) {
        synchronized (DEAD_LISTENERS) {
            DEAD_LISTENERS.add(listener);
        }
    }

    public static void b(g_2 listener) {
        synchronized (RECEIVED_LISTENERS) {
            RECEIVED_LISTENERS.add(listener);
        }
    }

    public static void c(h_2 listener) {
        synchronized (PERMISSION_LISTENERS) {
            PERMISSION_LISTENERS.add(listener);
        }
    }

    public static void l(f_2 listener) {
        synchronized (DEAD_LISTENERS) {
            DEAD_LISTENERS.remove(listener);
        }
    }

    public static void m(g_2 listener) {
        synchronized (RECEIVED_LISTENERS) {
            RECEIVED_LISTENERS.remove(listener);
        }
    }

    public static void n(h_2 listener) {
        synchronized (PERMISSION_LISTENERS) {
            PERMISSION_LISTENERS.remove(listener);
        }
    }

    public static int i() {
        return ShizukuApi.getVersion();
    }

    public static Object p() {
        return ShizukuApi.requireService();
    }

    public static boolean s() {
        return ShizukuApi.isRequested();
    }

    public static void o() {
        ShizukuApi.request();
    }

    public static void g(i args, ServiceConnection connection) {
        ShizukuApi.requireService();
    }

    public static void t(i args) {
        ShizukuApi.requireService();
    }
}
