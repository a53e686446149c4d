/* Stand-in for UMP's default settings object under the short name e0_2 (UMP not served): callers only hand it on. */
package com.google.android.gms.internal.consent_sdk;

public final class e0_2 {
}
