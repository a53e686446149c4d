/* Stand-in for fragment's BackStackRecord-side transition state under the short name n_2: o whether the operation is a pop. */
package androidx.fragment.app;

public final class n_2 {
    public boolean o;
}
