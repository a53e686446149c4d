/*
 * Told the result of a finished step. Implementers spell the method onActivityResult (an
 * activity result, as ResultHolder) or onSuccess (as HotspotController); each spelling hands on
 * to the other, so an implementer overrides one of them.
 */
package app.dispatch3;

public interface ResultCallback {
    default void onActivityResult(Object result) {
        onSuccess(result);
    }

    default void onSuccess(Object result) {
        onActivityResult(result);
    }
}
