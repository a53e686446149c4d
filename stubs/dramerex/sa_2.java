// Stands in for a callback class of the mobile ads SDK (obfuscated, not served) under its short name, one class for
// several roles picked by kind: a result callback (onSuccess), the install-referrer state listener (a(code)), and,
// built as kind 14 around its owner, the WebView message handler of the measurement bridge. Ads are not served, so
// every role is a plain stand-in that takes the call and does nothing more.
package dramerex;

public class sa_2 {
    public final int kind;
    /** The object that made this handler (kind 14: the bridge that attached the WebView listener). */
    public final Object owner;

    public sa_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A result of the SDK's work arrived; nothing waits on it here. */
    public void onSuccess(Object result) {
    }

    /** The install-referrer connection finished with this response code; nothing is read from it here. */
    public void a(int responseCode) {
    }
}
