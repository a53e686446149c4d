// Stands in for a part of the mobile ads SDK's logger (obfuscated, not served) under its short name: the logger keeps one,
// built from a kind, and reads nothing from it.
package dramerex;

public final class jd_2 {
    public final int kind;

    public jd_2(int kind) {
        this.kind = kind;
    }
}
