/*
 * Stand-in for lifecycle's MutableLiveData under the short name g0_2, with the short names its
 * callers use: j(value) sets the value (setValue on the main thread; from a worker, as the scan jobs call it,
 * postValue), post(value) sets it from any thread
 * (postValue), h(observer) removes an observer (removeObserver); d() and e() come from f0_2
 * (LiveData). The rest is MutableLiveData's own.
 */
package androidx.lifecycle;

public class g0_2<T> extends f0_2<T> {

    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }

    /** Sets the value and tells the active observers (setValue; from another thread than the main one, postValue). */
    public void j(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** Sets the value from any thread, telling the observers on the main thread (postValue). */
    public void post(T value) {
        postValue(value);
    }

    /** Removes the observer (removeObserver). */
    public void h(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** The value it holds now (getValue). */
    public T current() {
        return getValue();
    }
}
