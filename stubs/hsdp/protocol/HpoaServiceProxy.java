// Stand-in for Play Core's IHpoaService proxy (not served) under the name the callers use: the binder proxy of a
// remote IHpoaService, built on Play services' base proxy (aj.a_2).
package hsdp.protocol;

import android.os.IBinder;

public class HpoaServiceProxy extends aj.a_2 implements HpoaService {
    public HpoaServiceProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
