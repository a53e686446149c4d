/*
 * Stand-in for AutoDispose's lifecycle scope under the short name a_2: the completable source
 * whose completion ends a scoped subscription; it is the real CompletableSource type.
 */
package gz;

import io.reactivex.CompletableSource;

public interface a_2 extends CompletableSource {
}
