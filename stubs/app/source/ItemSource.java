/*
 * Stands in for RxJava's Single under the name the list re-sort uses; subscribeActual is public here
 * because the caller subscribes its observer directly.
 */
package app.source;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public abstract class ItemSource<T> extends Single<T> {
    @Override
    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
