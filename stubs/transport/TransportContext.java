/*
 * Stand-in for datatransport's TransportContext under the name the upload scheduler uses: the
 * same type as TransportInfo (backend name, extras, priority), so either name passes.
 */
package transport;

public class TransportContext extends TransportInfo {
    public TransportContext(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }
}
