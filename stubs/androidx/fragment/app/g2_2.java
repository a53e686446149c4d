/* Stand-in for fragment's FragmentStateManager under the short name g2_2: c the fragment it manages. */
package androidx.fragment.app;

public final class g2_2 {
    public Fragment c;
}
