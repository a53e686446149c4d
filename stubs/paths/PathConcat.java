// Stand-in for Kotlin's String.plus under the name the callers use: the first text followed by the second.
package paths;

public final class PathConcat {
    private PathConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
