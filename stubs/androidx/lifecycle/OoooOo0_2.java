/*
 * Stand-in for lifecycle's MutableLiveData under the short name OoooOo0_2: OooOOO posts a new
 * value (MutableLiveData.postValue); the rest is MutableLiveData's own. The int the callers pass
 * on construction picks nothing here.
 */
package androidx.lifecycle;

public class OoooOo0_2<T> extends MutableLiveData<T> {

    public OoooOo0_2(int kind) {
        super();
    }

    /** Posts value to the observers on the main thread. */
    public void OooOOO(T value) {
        postValue(value);
    }
}
