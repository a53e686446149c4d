/* Stand-in for fragment's BackStackRecord-side transition state under the short name o_2 (n_2 in the other copy of the transition task): o whether the operation is a pop. */
package androidx.fragment.app;

public final class o_2 {
    public boolean o;
}
