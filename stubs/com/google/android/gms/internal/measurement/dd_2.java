/* Stand-in for a Play services client under the short name the callers use (not served): getService() is the connected service's proxy (a cd_2), as app/core3/ResourceHolder reads it. */
package com.google.android.gms.internal.measurement;

public interface dd_2 {
    Object getService();
}
