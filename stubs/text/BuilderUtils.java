/*
 * Stand-in for the string building of a Kotlin template under the name the callers use: the
 * builder's text followed by the character's code in hexadecimal (Int.toString(16)).
 */
package text;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendHex(char ch, StringBuilder builder) {
        return builder.append(Integer.toHexString(ch)).toString();
    }
}
