/* Stand-in for Chromium's IAndroidInfo parcelable (cronet-common not served): the Android build facts read from a parcel into its fields. */
package org.chromium.base;

public class IAndroidInfo {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public boolean j;
    public String k;
    public String l;
    public int m;
    public int n;
    public String o;
    public String p;
    public String q;
}
