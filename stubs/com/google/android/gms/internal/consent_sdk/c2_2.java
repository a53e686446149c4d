/* Plain stand-in for UMP's retry listener under the short name c2_2: made from the consent information; when called it ends the retry in progress (h). */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class c2_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final z2_2 a;

    public c2_2(z2_2 info) {
        this.a = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (a.e) {
            a.h = false;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        synchronized (a.e) {
            a.h = false;
        }
    }
}
