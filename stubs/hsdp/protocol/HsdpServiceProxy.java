// Stand-in for Play Core's IHsdpService proxy (not served) under the name the callers use: the binder proxy of a
// remote IHsdpService, built on Play services' base proxy (aj.a_2).
package hsdp.protocol;

import android.os.IBinder;

public class HsdpServiceProxy extends aj.a_2 implements HsdpService {
    public HsdpServiceProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
