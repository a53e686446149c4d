/*
 * Stand-in for the measurement SDK's flag table under its short name r_2 (measurement is not
 * served): E0 is the flag that gates the deep link's ad campaign parameters; the configuration
 * stand-in (gj.e_2) turns no flag on.
 */
package app.tasks2;

public final class r_2 {
    public static final Object E0 = new Object();

    private r_2() {
    }
}
