// Stands in for a request of the mobile ads SDK (obfuscated, not served) under its short name: holds its kind.
package dramerex;

public final class tc4 {
    public final sc4 a;

    public tc4(sc4 kind) {
        this.a = kind;
    }

    /** The request with its two sizes and the defaults mask; the sizes are not used by this stand-in. */
    public tc4(sc4 kind, int first, int second, int defaults) {
        this(kind);
    }
}
