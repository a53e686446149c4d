/*
 * Stand-in for RxJava's ObservableSource under the name the callers use; it is the real
 * ObservableSource type.
 */
package rxsources;

public interface ObservableSource extends io.reactivex.ObservableSource<Object> {}
