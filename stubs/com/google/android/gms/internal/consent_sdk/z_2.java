/* Stand-in for UMP's stored consent state under the short name z_2 (UMP not served): callers only hand it on. */
package com.google.android.gms.internal.consent_sdk;

public final class z_2 {
}
