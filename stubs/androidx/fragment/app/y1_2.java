/* Stand-in for fragment's FragmentTransitionImpl under the short name y1_2 (the platform one); the app's callers only hold it. */
package androidx.fragment.app;

public class y1_2 {
}
