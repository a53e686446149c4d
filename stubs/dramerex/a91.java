// Stands in for the mobile ads SDK's storage message sender (obfuscated, not served) under its short name: a(message) sends a message to the storage, and
// a(sender, message) the same through a held sender. Ads are not served, so nothing is sent.
package dramerex;

public class a91 {
    public void a(Object message) {
    }

    public static void a(Object sender, Object message) {
    }
}
