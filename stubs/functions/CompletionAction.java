/*
 * Stand-in for RxJava's Action under the name the callers use: it is the real action (run);
 * invoke runs it too, for the callers that call it that way.
 */
package functions;

import io.reactivex.functions.Action;

public interface CompletionAction extends Action {
    default void invoke() {
        try {
            run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
