// Stand-in for the mobile ads SDK's ad request event emitter (not served) under the name the callers use:
// emitRequest() reports that a request starts; ads are not served, so nothing is reported.
package dramerex;

public class InternalAdRequestEventEmitter {
    public void emitRequest() {
    }
}
