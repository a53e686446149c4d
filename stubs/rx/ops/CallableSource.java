/*
 * Stand-in for RxJava's ObservableJust (a ScalarCallable: call() gives its one value) under the name
 * the SFTP code uses: emits the value it was made with (the SFTP form's SftpFile) when subscribed.
 */
package rx.ops;

public class CallableSource extends rx.Stream {
    public CallableSource(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
