/* Stand-in for the measurement SDK's current screen info (not served) under its short name, as app/measurement/bridge/AppMeasurementBridge reads it: a what it reports as the current screen class, b what it reports as the Google app id. */
package com.google.android.gms.internal.measurement;

public class ba_2 {
    public String a;
    public String b;
}
