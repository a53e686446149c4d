/*
 * Lets a caller report path changes, text messages and completion.
 */
package app.ui;

public interface StatusCallback {
    void onPathChanged(final String path);

    void onFinished();

    void onMessage(final String message);
}
