/*
 * The six setup steps that InitHelper's static initialiser runs, in order, on the first use of a
 * helper. Nothing in the tree shows what they prepare (no result, no state read back, no other
 * caller), so each step has nothing to do yet.
 */
package app.util3;

public final class Preloader {
    private Preloader() {
    }

    public static void prepareFirst() {
    }

    public static void prepareSecond() {
    }

    public static void prepareThird() {
    }

    public static void prepareFourth() {
    }

    public static void prepareFifth() {
    }

    public static void prepareSixth() {
    }
}
