// Stand-in for Firebase Analytics (not served): nothing is collected or sent. The "log an event" task under its short name; the event
// is dropped.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class t8_2 implements Runnable {
    private final String name;

    public t8_2(z8_2 client, Long timestamp, String origin, String scope, String name, Bundle params, boolean fromApp, boolean internal) {
        this.name = name;
    }

    @Override
    public void run() {
    }
}
