// Stand-in for Firebase Analytics (not served): nothing is collected or sent. The measurement client under its short name: it runs
// the tasks handed to it, which record nothing.
package com.google.android.gms.internal.measurement;

public final class z8_2 {
    /** Whether collection is switched on; nothing is collected either way. */
    volatile boolean collectionEnabled = true;

    public void c(Runnable task) {
        task.run();
    }
}
