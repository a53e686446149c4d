/*
 * Stand-in for libsu's root service client record (not served) under its short name: the server,
 * the client's binder and its uid.
 */
package com.topjohnwu.superuser.internal;

import android.os.IBinder;

public final class j0_2 {
    public final l0 server;
    public final IBinder binder;
    public final int uid;

    public j0_2(l0 server, IBinder binder, int uid) {
        this.server = server;
        this.binder = binder;
        this.uid = uid;
    }
}
