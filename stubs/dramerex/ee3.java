// Stands in for the mobile ads SDK's mediation adapter handle (obfuscated, not served) under its short name: e the adapter registry it looks adapters up in, a
// hands one adapter's settings on. Ads are not served, so nothing is handed on.
package dramerex;

public class ee3 {
    public Object e;

    public void a(java.util.Map.Entry<?, ?> entry, pj.k_2 config, java.util.Map<?, ?> extras, ma3 listener, oj.a_2 options) {
    }
}
