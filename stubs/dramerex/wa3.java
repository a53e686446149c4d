// Stands in for a message handler of the mobile ads SDK (obfuscated, not served) under its short name. Ads are not
// served, so this is a plain stand-in: a(message) handles nothing.
package dramerex;

public class wa3 {
    public void a(Object message) {
    }
}
