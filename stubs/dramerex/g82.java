// Stands in for a component of the mobile ads SDK (obfuscated, not served) under its short name, as the traced load
// reads it: g the tracer of its spans, e the source of loader sessions. Ads are not served, so this is a plain
// stand-in: e gives no session (a failure result).
package dramerex;

public class g82 {
    public final CsManager.Tracer g = new CsManager.Tracer();
    public final Sessions e = new Sessions();

    public static final class Sessions {
        public su_2 a(tc4 request, Object context, boolean flag) {
            return new q21("not available");
        }
    }
}
