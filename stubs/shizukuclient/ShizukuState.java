// Stand-in for Shizuku's API entry point (rikka.shizuku.Shizuku, not served) under the name the callers use, with its
// real method names: each hands on to the short-named za0.j_2 (and pingBinder to shizuku.service.ShizukuApi), which
// has no server binder, so the binder is never alive and the calls that need the server throw IllegalStateException.
package shizukuclient;

import android.content.ServiceConnection;

import shizuku.service.ShizukuApi;
import za0.f_2;
import za0.g_2;
import za0.h_2;
import za0.j_2;

public final class ShizukuState {
    private ShizukuState() {
    }

    public static boolean pingBinder() {
        return ShizukuApi.isBinderAlive();
    }

    public static int getVersion() {
        return j_2.i();
    }

    public static void bindUserService(HsdpClientState args, ServiceConnection connection) {
        j_2.g(args, connection);
    }

    public static void unbindUserService(HsdpClientState args) {
        j_2.t(args);
    }

    public static boolean shouldShowRequestPermissionRationale() {
        return j_2.s();
    }

    public static void requestPermission() {
        j_2.o();
    }

    public static void addBinderReceivedListener(g_2 listener) {
        j_2.b(listener);
    }

    public static void addBinderDeadListener(f_2 listener) {
        j_2.a(listener);
    }

    public static void addRequestPermissionResultListener(h_2 listener) {
        j_2.c(listener);
    }

    public static void removeBinderReceivedListener(g_2 listener) {
        j_2.m(listener);
    }

    public static void removeBinderDeadListener(f_2 listener) {
        j_2.l(listener);
    }

    public static void removeRequestPermissionResultListener(h_2 listener) {
        j_2.n(listener);
    }
}
