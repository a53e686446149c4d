/* Stand-in for a Play services binder proxy under the short name the callers use (not served): the shared proxy (binder.ProxyBase) for the descriptor it is made with; app/core3/ResourceHolder sends its one-way request through it. */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class cd_2 extends binder.ProxyBase {
    public cd_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
