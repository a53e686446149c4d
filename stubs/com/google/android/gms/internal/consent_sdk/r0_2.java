/* Plain stand-in for a UMP component under the short name r0_2: the consent components are made with one; consent gets a plain stand-in, so it carries nothing. */
package com.google.android.gms.internal.consent_sdk;

public class r0_2 {
}
