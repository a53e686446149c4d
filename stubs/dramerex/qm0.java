// Stands in for a mobile ads SDK requester (obfuscated, not served) under its short name: a(receiver, extras) asks for a value for receiver. Ads are not
// served, so nothing is asked.
package dramerex;

public class qm0 {
    public void a(Object receiver, Object extras) {
    }
}
