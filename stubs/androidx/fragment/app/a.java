/*
 * Stand-in for fragment's BackStackRecord under the short name a (the same record that a_2 stands
 * for, in another renaming). BackStackRecord is final, so a wraps the transaction that the given
 * FragmentManager begins, under the short names its callers use: j replace, i remove, e commit,
 * f commit with or without allowing state loss.
 */
package androidx.fragment.app;

public final class a {

    private final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Replaces the fragments in the container with fragment (replace). */
    public a j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Removes fragment (remove). */
    public a i(Fragment fragment) {
        transaction.remove(fragment);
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
