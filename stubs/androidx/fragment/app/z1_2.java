/* Stand-in for fragment's FragmentTransitionImpl under the short name z1_2 (the support one); the app's callers only hold it. */
package androidx.fragment.app;

public class z1_2 {
}
