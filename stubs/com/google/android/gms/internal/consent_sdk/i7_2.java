/* Stand-in for UMP's provider interface under the short name i7_2: l() gives the value it provides. */
package com.google.android.gms.internal.consent_sdk;

public interface i7_2 {
    Object l();
}
