/*
 * Stand-in for Kotlin's Unit under its short name u_2 (the real one is final): a is the one value
 * a block that returns nothing gives back.
 */
package sz;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
