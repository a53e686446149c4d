// Stand-in for AutoDispose's lifecycle scope under the short name hz.a (another renaming of gz.a_2): the completable
// source whose completion ends a scoped subscription; it is the real CompletableSource type.
package hz;

import io.reactivex.CompletableSource;

public interface a extends CompletableSource {
}
