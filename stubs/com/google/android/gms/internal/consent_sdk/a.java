/* Stand-in for UMP's component-graph value under the short name a (UMP not served): callers only check its type. */
package com.google.android.gms.internal.consent_sdk;

public final class a {
}
