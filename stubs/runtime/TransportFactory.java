/*
 * Stand-in for datatransport's TransportFactory under the name the callers use: the served factory
 * that the runtime made for a destination.
 */
package runtime;

public final class TransportFactory {
    public final com.google.android.datatransport.TransportFactory factory;

    public TransportFactory(com.google.android.datatransport.TransportFactory factory) {
        this.factory = factory;
    }
}
