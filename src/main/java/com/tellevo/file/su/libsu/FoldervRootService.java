/*
 * Names the root-side service and picks the binder handed to clients. It returns a FoldervStub
 * built by reflection when that object is an IBinder, and otherwise a new FoldervServiceStub.
 */
package com.tellevo.file.su.libsu;

import android.content.Intent;
import android.os.IBinder;

import com.tellevo.bridge.FoldervStub;
import com.tellevo.file.FoldervServiceStub;

import g00.k_2;

public final class FoldervRootService extends BaseRootService {
    private final String serviceName = "FoldervService";

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public IBinder g(Intent intent) {
        k_2.f(intent, "intent");
        try {
            // Reads a static field so the bridge class is initialized before it is created reflectively.
            int version = FoldervStub.version;
            // Any failure here, such as a missing public no-argument constructor or an exception
            // inside it, is caught and logged, so binding still returns the fallback binder below.
            Object stub = FoldervStub.class.getConstructor(new Class[0]).newInstance(new Object[0]);
            if (stub instanceof IBinder) {
                return (IBinder) stub;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new FoldervServiceStub();
    }
}
