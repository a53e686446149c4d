/*
 * Stand-in for the StringBuilder that a Kotlin string template compiles to, under the name the
 * callers use: a builder holding the given parts in order, for more to be appended.
 */
package text;

public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
