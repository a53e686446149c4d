// Stand-in for Firebase Analytics (not served): nothing is collected or sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.z8_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    /** The measurement client that takes the events. */
    public final z8_2 a = new z8_2();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }
}
