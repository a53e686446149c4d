// Stands in for the mobile ads SDK's mediation adapter lookup (obfuscated, not served) under its short name: a(registry, className, create, extras, defaults)
// gives the adapter of that class. Ads are not served, so there is none (null).
package dramerex;

public final class w5 {
    private w5() {
    }

    public static k7 a(Object registry, String className, boolean create, Object extras, int defaults) {
        return null;
    }
}
