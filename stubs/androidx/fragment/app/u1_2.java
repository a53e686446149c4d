/* Stand-in for fragment's FragmentTransition under the short name u1_2: a the support transition impl. */
package androidx.fragment.app;

public final class u1_2 {
    public static final z1_2 a = new z1_2();

    private u1_2() {
    }
}
