/* Stand-in for a measurement app config (not served) under its short name: the value the config cache keeps per app; its callers only hand it on. */
package com.google.android.gms.internal.measurement;

public class q7_2 {
}
