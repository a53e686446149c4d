// Stands in for the mobile ads SDK's web view factory (obfuscated, not served) under its short name: a(request,
// parent, flag) makes the engine's web view; ads are not served, so it answers with a failure result.
package dramerex;

public class r94 {
    public su_2 a(tc4 request, Object parent, boolean flag) {
        return new q21("not available");
    }
}
