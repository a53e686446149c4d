// Stand-in for the User Messaging Platform consent SDK (not served): consent is never required, no network, nothing shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
