// Stands in for a request of the mobile ads SDK (obfuscated, not served) under its short name: holds its kind.
package dramerex;

public final class tc4 {
    public final sc4 a;

    public tc4(sc4 kind) {
        this.a = kind;
    }
}
