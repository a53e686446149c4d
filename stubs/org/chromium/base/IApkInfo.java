/* Stand-in for Chromium's IApkInfo parcelable (cronet-common not served): the APK facts read from a parcel into its fields. */
package org.chromium.base;

public class IApkInfo {
    public String a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public boolean f;
    public String g;
    public String h;
    public String i;
    public String j;
    public int k;
}
