/*
 * Stand-in for RxJava's Single/Observable under the name the transfer and SFTP dialogs use: what
 * async.AsyncSource and its renamed operators are, subscribed with an io.reactivex.Observer; of
 * gives the source of the one value (sources.ValueSource).
 */
package reactive;

public interface AsyncSource {
    static sources.ValueSource of(Object value) {
        return new sources.ValueSource(value);
    }

    void subscribe(Object observer);
}
