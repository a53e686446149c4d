/* Plain stand-in for UMP's consent form under the short name l_2: a(activity, listener) "shows" the form; there is no form to show, so a served dismiss listener is told at once, with no error. */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class l_2 {
    public void a(Object activity, Object listener) {
        if (listener instanceof ConsentForm.OnConsentFormDismissedListener) {
            ((ConsentForm.OnConsentFormDismissedListener) listener).onConsentFormDismissed(null);
        }
    }
}
