/* Stand-in for Chromium's IDeviceInfo parcelable (cronet-common not served): the device facts read from a parcel into its fields. */
package org.chromium.base;

public class IDeviceInfo {
    public String a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public int f;
    public boolean g;
    public boolean h;
}
