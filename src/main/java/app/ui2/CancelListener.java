package app.ui2;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface CancelListener {
    void onCancel();

    // Play services' task listeners spell it onCanceled.
    default void onCanceled() {
        onCancel();
    }
}
