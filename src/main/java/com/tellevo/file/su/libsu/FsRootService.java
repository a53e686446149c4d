/*
 * Root-side service whose g method returns one h_2 binder, created lazily and shared by all calls
 * in the process.
 */
package com.tellevo.file.su.libsu;

import android.content.Intent;
import android.os.IBinder;

import com.topjohnwu.superuser.internal.h_2;
import com.topjohnwu.superuser.internal.r_2;

import g00.k_2;

public final class FsRootService extends BaseRootService {
    private final String serviceName = "FSService";

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public IBinder g(Intent intent) {
        k_2.f(intent, "intent");
        h_2 service;
        // Locking on r_2.class makes the check and the creation one step, so two concurrent calls
        // cannot each build an instance and return different binders.
        synchronized (r_2.class) {
            if (r_2.b == null) {
                r_2.b = new h_2();
            }
            service = r_2.b;
        }
        k_2.e(service, "getService(...)");
        return service;
    }
}
