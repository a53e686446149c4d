// Stands in for an ad manager of the mobile ads SDK (obfuscated, not served) under its short name: a(manager, flag)
// hands it a flag. Ads are not served, so this plain stand-in does nothing with it.
package dramerex;

public class o22 {
    public static void a(o22 manager, boolean flag) {
    }
}
