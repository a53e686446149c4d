/*
 * Stand-in for fragment's BackStackRecord (the FragmentTransaction a FragmentManager begins) under
 * the short name a_2. BackStackRecord is final, so a_2 wraps the transaction that the manager
 * begins, under the short names its callers use: j replace, e commit, f commit with or without
 * allowing state loss.
 */
package androidx.fragment.app;

public final class a_2 {

    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Replaces the fragments in the container with fragment (replace). */
    public a_2 j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Schedules the transaction (commit). */
    public int e() {
        return transaction.commit();
    }

    /** Schedules the transaction; with allowStateLoss it may run after the state is saved. The second flag changes nothing here. */
    public int f(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
