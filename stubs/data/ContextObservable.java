/*
 * Stand-in for RxJava's "just" source under the name the trash screen uses: an Observable that
 * emits the given context once and completes; hands on to Observable.just.
 */
package data;

import android.content.Context;
import io.reactivex.Observable;

public final class ContextObservable {
    private ContextObservable() {
    }

    public static Observable<Context> of(Context context) {
        return Observable.just(context);
    }
}
