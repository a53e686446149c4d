/* Stand-in for fragment's FragmentTransition under the short name t1_2: a the platform transition impl. */
package androidx.fragment.app;

public final class t1_2 {
    public static final y1_2 a = new y1_2();

    private t1_2() {
    }
}
