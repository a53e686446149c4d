package com.tellevo.file.su.libsu;

import android.content.Intent;
import android.os.IBinder;

import com.tellevo.file.FoldervServiceStub;

/**
 * The second root service the app binds (TextUtils2.initSuServices, connection kind 2): the plain
 * folder service stub run as root.
 */
public final class SecondaryRootService extends BaseRootService {

    @Override
    public String getServiceName() {
        return "SecondaryRootService";
    }

    @Override
    public IBinder g(Intent intent) {
        return new FoldervServiceStub();
    }
}
