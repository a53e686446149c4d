// Stand-in for RxJava's Observable.just under the name the home page uses (data.ContextObservable.of on the trash screen): the given activity, once.
package bridge;

import streams.SourceStream;

public final class BridgeState {
    private BridgeState() {
    }

    public static SourceStream observe(Object item) {
        return new SourceStream(item);
    }
}
