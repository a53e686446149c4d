/* Stand-in for an extra part of the Mobile Ads SDK's audio header info under its short name (ads not served): callers only pass it on. */
package com.google.android.gms.internal.ads;

public class Oooo0_2 {
}
