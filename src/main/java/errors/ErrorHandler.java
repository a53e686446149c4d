/*
 * An error sink told apart by kind: kind 0 is the event bus's console logger for failed
 * publications (handleError prints the error record, as the bus announces when no handler is
 * configured); kind 6 is the app list's Rx error consumer and kind 20 the HTTP tile's event-stream
 * error function, which print the failure's stack trace. onError is the same sink for an
 * exception.
 */
package errors;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ErrorHandler implements Consumer<Object>, Function1<Object, Object> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    /** Prints a failed publication's error record to the console. */
    public void handleError(Object error) {
        System.out.println(error);
    }

    @Override
    public void accept(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        } else {
            handleError(error);
        }
    }

    @Override
    public Object invoke(Object error) {
        accept(error);
        return Unit.INSTANCE;
    }

    public void onError(Exception e) {
        accept(e);
    }
}
