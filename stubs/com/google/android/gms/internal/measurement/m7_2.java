/* Stand-in for the binder proxy of the Play Store's IGetInstallReferrerService as the measurement code names it (not served) under its short name: the shared binder proxy (binderproxy.BaseProxy) for the descriptor; the int of the constructor picks the service among the merged proxies. */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class m7_2 extends binderproxy.BaseProxy implements o7_2 {
    public final int d;

    public m7_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.d = kind;
    }
}
