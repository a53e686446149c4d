/*
 * Joins path parts into one string, in order.
 */
package joiners;

public final class ExtensionAppender {
    private ExtensionAppender() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
