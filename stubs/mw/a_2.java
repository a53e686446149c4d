/*
 * Stand-in for libsu's RootService (not served) under its short name a_2: a service that would
 * run in a root process, with its lifecycle callbacks (h onCreate, i onDestroy, j onRebind,
 * k onUnbind, g onBind) and a to bind to it. libsu is not served, so there is no root process to
 * start: a binds nothing and the connection is never made.
 */
package mw;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class a_2 extends ContextWrapper {
    public a_2(Context base) {
        super(base);
    }

    public static void a(Intent intent, ServiceConnection connection) {
    }

    public abstract IBinder g(Intent intent);

    public void h() {
    }

    public void i() {
    }

    public void j(Intent intent) {
    }

    public boolean k(Intent intent) {
        return false;
    }
}
