// Stand-in for two outside classes that the callers reach under the one name tasks.Task: the crash reporter's worker
// hands back a Play services Task from submit (this class, on the same task chain as PlayTask), and SendHandlerActivity
// starts its Rx flow with fromUris(list), RxJava's Observable.just over the list (the real ObservableJust).
package tasks;

import io.reactivex.Observable;

import java.util.List;

public class Task extends PlayTask {
    public static Observable<Object> fromUris(List uris) {
        return Observable.just((Object) uris);
    }
}
