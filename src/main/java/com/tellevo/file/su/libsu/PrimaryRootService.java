package com.tellevo.file.su.libsu;

import android.content.Intent;
import android.os.IBinder;

import com.tellevo.bridge.FoldervStub;
import com.tellevo.file.FoldervServiceStub;

/**
 * The first root service the app binds (TextUtils2.initSuServices, connection kind 1): the folder
 * service run as root, like FoldervRootService — the bridge stub when it can be built, else the
 * plain FoldervServiceStub.
 */
public final class PrimaryRootService extends BaseRootService {

    @Override
    public String getServiceName() {
        return "PrimaryRootService";
    }

    @Override
    public IBinder g(Intent intent) {
        try {
            return new FoldervStub();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new FoldervServiceStub();
    }
}
