/* Stand-in for the measurement SDK's kinds of client (not served) under its short name: SGTM_CLIENT is the one the callers name. */
package com.google.android.gms.internal.measurement;

public enum na {
    SGTM_CLIENT
}
