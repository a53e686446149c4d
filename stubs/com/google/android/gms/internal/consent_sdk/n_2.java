/* Plain stand-in for UMP's result post under the short name n_2: n_2(listener, code) runs on the main thread; a served dismiss listener is told (code 0: no error), any other listener is only held. */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class n_2 implements Runnable {
    public final Object a;
    public final int b;

    public n_2(Object listener, int code) {
        this.a = listener;
        this.b = code;
    }

    @Override
    public void run() {
        if (a instanceof ConsentForm.OnConsentFormDismissedListener) {
            ((ConsentForm.OnConsentFormDismissedListener) a).onConsentFormDismissed(null);
        }
    }
}
