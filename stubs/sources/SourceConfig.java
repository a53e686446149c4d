/* Plain stand-in for the RxJava source DataHolder's kind 24 pipeline is built over: an ObservableSource; no other member is called. */
package sources;

import io.reactivex.ObservableSource;

public interface SourceConfig extends ObservableSource<Object> {
}
