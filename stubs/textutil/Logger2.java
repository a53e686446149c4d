/*
 * Stand-in for the string building of a Kotlin template (a number followed by text) under the
 * name the callers use: join(3, " tasks") is "3 tasks".
 */
package textutil;

public final class Logger2 {
    private Logger2() {
    }

    public static String join(int number, String text) {
        return new StringBuilder().append(number).append(text).toString();
    }
}
