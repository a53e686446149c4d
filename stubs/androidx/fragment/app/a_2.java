/*
 * Stand-in for fragment's BackStackRecord (the FragmentTransaction a FragmentManager begins) under
 * the short name a_2. BackStackRecord is final, so a_2 wraps the transaction that the manager
 * begins, under the short names its callers use: j replace, k setMaxLifecycle, e commit, f commit
 * with or without allowing state loss, A (through q) commitNow; a lists the operations added.
 */
package androidx.fragment.app;

public final class a_2 {

    private final FragmentTransaction transaction;

    /** The operations added so far (mOps); empty while nothing was added. */
    public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();

    /** Whether the transaction is added to the back stack (mAddToBackStack); never set here. */
    public boolean g;

    /** What runs the transaction at once (the manager's execSingleAction): A below. */
    public final a_2 q = this;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Caps fragment's lifecycle at state (setMaxLifecycle). */
    public a_2 k(Fragment fragment, androidx.lifecycle.o_2 state) {
        transaction.setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.valueOf(state.name()));
        a.add(fragment);
        return this;
    }

    /** Runs record now (commitNow); with allowStateLoss it may run after the state is saved. */
    public void A(a_2 record, boolean allowStateLoss) {
        if (allowStateLoss) {
            record.transaction.commitNowAllowingStateLoss();
        } else {
            record.transaction.commitNow();
        }
    }

    /** Replaces the fragments in the container with fragment (replace). */
    public a_2 j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        a.add(fragment);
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
