/* Plain stand-in for the measurement service client under the short name ga_2 (analytics gets a plain stand-in): g the app info, i the pending request, d the connection; o3(info, flag, time) records nothing. */
package com.google.android.gms.internal.measurement;

public class ga_2 {
    public ba_2 g;
    public Object i;
    public Object d;

    public void o3(ba_2 info, boolean flag, long time) {
    }
}
