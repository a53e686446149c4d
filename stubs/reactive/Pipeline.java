/*
 * Stand-in for RxJava's Observable under the name the SMB connection check uses: the
 * io.reactivex.ObservableSource type the renamed operators of that chain are (runOn/deliverOn are
 * subscribeOn/observeOn there), subscribed with an io.reactivex.Observer.
 */
package reactive;

public interface Pipeline extends io.reactivex.ObservableSource<Object> {
    // The one-value source of this chain (JustPipeline).
    static pipelines.JustPipeline of(Object value) {
        return new pipelines.JustPipeline(value);
    }
}
