/*
 * Stand-in for lifecycle's LiveData under the short name f0_2, as the callers read the app's live
 * data: d() reads the value (getValue) and e(owner, observer) observes it for the owner's
 * lifecycle (observe). The app's live data (g0_2) are all mutable, so f0_2 is built on
 * MutableLiveData; everything else is the library's own.
 */
package androidx.lifecycle;

public class f0_2<T> extends MutableLiveData<T> {

    public f0_2() {
        super();
    }

    public f0_2(T value) {
        super(value);
    }

    /** The current value (getValue). */
    public T d() {
        return getValue();
    }

    /** Observes the value while owner is at least started (observe). */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
