// Stands in for a holder of the mobile ads SDK (obfuscated, not served) under its short name: a is the flag reader
// the ad web view's settings are read from. Ads are not served, so every flag gives its default.
package dramerex;

public final class mw1 {
    public final i0_2.Flags a = new i0_2.Flags();
}
