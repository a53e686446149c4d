// Stand-in for Firebase Analytics (not served): nothing is collected or sent. The "switch collection on or off" task under its short
// name; it only records the switch on the client.
package com.google.android.gms.internal.measurement;

public final class j8_2 implements Runnable {
    private final z8_2 client;
    private final boolean enabled;

    public j8_2(z8_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
