// Stand-in for Room's SQLiteStatementUtil under another short name: d(statement, name) is getColumnIndexOrThrow,
// the same as yi.pa_2.c.
package yi;

public final class ra {
    private ra() {
    }

    public static int d(o6.c_2 statement, String name) {
        return pa_2.c(statement, name);
    }
}
