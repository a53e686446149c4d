// Stands in for a mobile ads SDK task holder (obfuscated, not served) under its short name: a(holder) runs its held work.
// Ads are not served, so this plain stand-in holds no work and a does nothing.
package dramerex;

public class h83 {
    public static void a(h83 holder) {
    }
}
