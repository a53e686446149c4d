/*
 * Stand-in for datatransport's TransportRuntime under the name the callers use: initialize and
 * getInstance hand on to the served runtime, and newFactory gives the served factory for the
 * destination.
 */
package runtime;

import android.content.Context;

import backend.Encodings;

public final class TransportRuntime {
    private final com.google.android.datatransport.runtime.TransportRuntime runtime;

    private TransportRuntime(com.google.android.datatransport.runtime.TransportRuntime runtime) {
        this.runtime = runtime;
    }

    public static void initialize(Context context) {
        com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
    }

    public static TransportRuntime getInstance() {
        return new TransportRuntime(com.google.android.datatransport.runtime.TransportRuntime.getInstance());
    }

    public TransportFactory newFactory(Encodings destination) {
        return new TransportFactory(runtime.newFactory(destination.destination));
    }
}
