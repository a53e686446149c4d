/*
 * RxJava's Functions and ObjectHelper as the app's renamed copy reaches them: b is the empty action
 * and d the error consumer for subscribers that give none (both of the app's several-use classes
 * ur.y_2 and vm.l_2), and b(value, name) checks that a count is positive.
 */
package dz;

public final class c_2 {
    public static final ur.y_2 b = new ur.y_2(0);
    public static final vm.l_2 d = new vm.l_2(0);

    private c_2() {
    }

    public static int b(int value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
}
