/*
 * String helper for messages: joins three or five pieces of text in order.
 */
package dramerex;

public final class StringConcat {
    private StringConcat() {
    }

    /** a + b + c. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c + d + e. */
    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
