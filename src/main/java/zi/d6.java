/*
 * WorkManager's WorkSpecKt in the app's renamed copy: a() is the generational id of a work spec,
 * its id (a) together with its generation (t).
 */
package zi;

public final class d6 {
    private d6() {
    }

    public static t7.j_2 a(t7.q_2 workSpec) {
        return new t7.j_2(workSpec.a, workSpec.t);
    }
}
