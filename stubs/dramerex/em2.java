// Stands in for a mobile ads SDK worker (obfuscated, not served) under its short name: a(worker) runs its work. Ads are
// not served, so this plain stand-in has no work to run.
package dramerex;

public class em2 {
    public static void a(em2 worker) {
    }
}
