/* Stand-in for the binder proxy of the Play Store's IGetInstallReferrerService as the ads SDK names it (not served) under its short name: the shared binder proxy (binderproxy.BaseProxy) for the descriptor; the int of the constructor picks the service among the merged proxies. */
package dramerex;

import android.os.IBinder;

public final class x8_2 extends binderproxy.BaseProxy implements ya_2 {
    public final int d;

    public x8_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.d = kind;
    }
}
