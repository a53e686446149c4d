/* Stand-in for a value of the Mobile Ads SDK under its short name (ads not served; no ad is loaded): callers only hold it. */
package com.google.android.gms.internal.ads;

public class O00OO00 {
}
