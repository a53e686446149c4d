// Stands in for the mobile ads SDK's component graph entry (obfuscated, not served) under its short name: a() gives the one
// graph (vh0) the SDK's parts are taken from.
package dramerex;

public final class d21 {
    private static final vh0 graph = new vh0();

    private d21() {
    }

    public static vh0 a() {
        return graph;
    }
}
