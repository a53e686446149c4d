/*
 * Stand-in under the short name mb_2 for the code editor's helper that records a parse error of a text check:
 * a(report, line, column) adds the error position to the report (my.j_2) the check writes to.
 */
package yi;

public final class mb_2 {
    private mb_2() {
    }

    public static void a(my.j_2 errors, int line, int column) {
        errors.a(line, column);
    }
}
