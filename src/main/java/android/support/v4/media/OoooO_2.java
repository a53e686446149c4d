/*
 * Joins three strings in order into one new string; a null first argument throws, while a null
 * second or third is appended as the text null.
 */
package android.support.v4.media;

public final class OoooO_2 {
    public static String OooO00o(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
}
