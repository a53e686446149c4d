// Stands in for the mobile ads SDK's banner hook object (obfuscated, not served) under its short name: callers only check that
// it is there before they hand a loaded banner on.
package dramerex;

public final class o5_2 {
    public static final o5_2 a = new o5_2();

    private o5_2() {
    }
}
