/* Stand-in for a value of the measurement SDK's rule script (not served) under its short name: what a script step takes and gives back; the callers only hand it on or test its kind. */
package com.google.android.gms.internal.measurement;

public interface b7_2 {
}
