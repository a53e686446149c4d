/* Stand-in for the Mobile Ads request data under its short name (not served): no ad is requested; callers only pass it around. */
package com.google.android.gms.ads.internal.client;

public class zzm {
}
