/*
 * The error consumer of an RxJava subscription that only reports the failure (kind 4: the app list's
 * sort on the IO scheduler); the error is printed and the subscription ends.
 */
package errors;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Object> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
