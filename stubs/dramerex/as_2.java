// Stands in for the mobile ads SDK's flag value kinds (obfuscated, not served) under its short name: the kind handed to
// the flag reader with a flag's key and default, a$13 for a boolean flag, a$27 for a duration flag. Ads are not served,
// so the stand-in flag reader (i0_2.Flags) reads no flag and the kinds only name what would be read.
package dramerex;

public final class as_2 {
    public static final as_2 a$13 = new as_2();
    public static final as_2 a$27 = new as_2();

    private as_2() {
    }
}
