// Stands in for a mobile ads SDK storage helper (obfuscated, not served) under its short name: e the messaging it sends SDK messages through. Ads are not
// served, so a message sent answers with a failure result.
package dramerex;

public class x40_2 {
    public Messaging e = new Messaging();

    /** Sends a message (name, body) to the SDK. */
    public static class Messaging {
        public Object b(String name, String message) {
            return new q21("not available");
        }
    }
}
