// Stand-in for Play services' IAccountAccessor proxy under its short name: an account accessor living in another
// process, reached through its binder (the base binder proxy aj.a_2).
package wh;

import android.os.IBinder;

public class r0_2 extends aj.a_2 implements h_2 {
    public r0_2(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
