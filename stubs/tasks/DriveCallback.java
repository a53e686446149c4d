/*
 * Stand-in for Play services' TaskCompletionSource under the name the callers use: the source is
 * its own task (task), so either name passes (see TaskHandle). Made with a cancellation token,
 * the task is cancelled when the token is. As an app.async.DriveCallback, onResult sets the result
 * and setException the exception.
 */
package tasks;

public class DriveCallback extends PlayTask implements app.async.DriveCallback {
    public final ScanTask task = this;

    public DriveCallback() {
    }

    public DriveCallback(ScanState.Token token) {
        token.onCanceledRequested(this::trySetCanceled);
    }

    @Override
    public void onResult(Object result) {
        setResult(result);
    }
}
