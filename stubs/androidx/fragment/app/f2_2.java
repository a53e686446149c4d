/* Stand-in for fragment's transition info under the short name f2_2: c the fragment it is for. */
package androidx.fragment.app;

public final class f2_2 {
    public Fragment c;
}
