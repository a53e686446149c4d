/* Stand-in for one of UMP's providers under the short name f_2: l() gives the value it provides. */
package com.google.android.gms.internal.consent_sdk;

public interface f_2 extends i7_2 {
}
