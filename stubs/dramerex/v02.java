// Stands in for the mobile ads SDK's web view error report (obfuscated, not served) under its short name: a(view, message, action) reports that action failed
// with message. Ads are not served, so this plain stand-in reports nowhere.
package dramerex;

public final class v02 {
    private v02() {
    }

    public static void a(d61 view, String message, String action) {
    }
}
