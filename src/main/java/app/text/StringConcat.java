/*
 * String helper for log lines: joins two numbers with three pieces of text around them.
 */
package app.text;

public final class StringConcat {
    private StringConcat() {
    }

    /** a + first + b + second + c. */
    public static String concat(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    /** prefix + number, built in the given builder. */
    public static String build(int number, String prefix, StringBuilder sb) {
        return sb.append(prefix).append(number).toString();
    }
}
