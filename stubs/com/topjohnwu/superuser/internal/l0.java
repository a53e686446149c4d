/*
 * Stand-in for libsu's root service server (not served) under its short name: c holds the bound
 * clients by uid; binding a root service (q) gives no binder, since no root process runs here;
 * run() is its posted stop check, which has nothing to stop.
 */
package com.topjohnwu.superuser.internal;

import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

public final class l0 implements Runnable {
    public final SparseArray<Object> c = new SparseArray<>();

    public IBinder q(Intent intent, int uid) {
        return null;
    }

    @Override
    public void run() {
    }
}
