/*
 * Gets the outcome of an asynchronous job. Callers use it in two ways: a barcode decode hands its
 * list of barcodes to onResult; a future's listener gets onSuccess with the value or onFailure
 * with the error. An implementer overrides the methods of its role; the others do nothing.
 */
package callbacks;

public interface ResultCallback<T> {
    default void onResult(T result) {
    }

    default void onSuccess(Object value) {
    }

    default void onFailure(Throwable error) {
    }
}
