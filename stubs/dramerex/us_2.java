// Stands in for the mobile ads SDK's flag kinds (obfuscated, not served) under its short name: a is the kind of a
// duration flag, handed to the flag reader with the key.
package dramerex;

public final class us_2 {
    public static final Object a = new Object();
    /** The kind of a string flag. */
    public static final Object a$5 = new Object();
}
