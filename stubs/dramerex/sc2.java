// Stands in for a mobile ads SDK holder (obfuscated, not served) under its short name: a the handler an ad web view is handed to.
package dramerex;

public class sc2 {
    public Handler a;

    /** What an ad web view is handed to. */
    public interface Handler {
        void a(d61 view);
    }
}
