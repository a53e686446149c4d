/* Stand-in for UMP's application holder under the short name e6_2 (UMP not served): b is the application it was made with. */
package com.google.android.gms.internal.consent_sdk;

public final class e6_2 {
    public final Object b;

    public e6_2(Object application) {
        this.b = application;
    }
}
