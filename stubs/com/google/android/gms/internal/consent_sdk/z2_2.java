/* Plain stand-in for UMP's ConsentInformation implementation under the short name z2_2, with the fields and calls the app's consent code uses. Consent gets a plain stand-in: status 1 (not required), ads may be requested, and an info update succeeds at once. b (the requester) and i (the request parameters) are whatever the app's consent code puts there. */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class z2_2 {
    public Object b;
    public final State c = new State();
    public final Object d = new Object();
    public final Object e = new Object();
    public final State f = new State();
    public boolean g;
    public boolean h;
    public Object i;

    public z2_2() {
    }

    /* The form made by the component: (settings, information, form loader, identity); the plain stand-in keeps only the requester role in b. */
    public z2_2(Object settings, Object information, Object formLoader, Object identity) {
        this.b = information;
    }

    /* Whether ads may be requested. */
    public boolean a() {
        return true;
    }

    /* The consent status: 1, not required. */
    public int b() {
        return 1;
    }

    /* Whether an info update has been requested. */
    public boolean c() {
        synchronized (d) {
            return g;
        }
    }

    /* Whether an info update has been requested (the second spelling its callers use). */
    public boolean d() {
        return c();
    }

    /* Requests an info update: marks it requested and reports success to a served success listener. */
    public void c(Object activity, Object parameters, Object successListener, Object failureListener) {
        synchronized (d) {
            g = true;
        }
        if (successListener instanceof ConsentInformation.OnConsentInfoUpdateSuccessListener) {
            ((ConsentInformation.OnConsentInfoUpdateSuccessListener) successListener).onConsentInfoUpdateSuccess();
        }
    }

    /* Shared state: c the obtained consent form result, f the queue of request times. */
    public static final class State {
        public final AtomicReference<Object> c = new AtomicReference<>();
        public final AtomicReference<Object> f = new AtomicReference<>(new ArrayDeque<Long>());
    }
}
