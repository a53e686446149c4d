package callbacks;

import androidx.media3.session.n2_2;
import androidx.media3.session.x2_2;
import com.google.common.util.concurrent.FutureCallback;

/*
 * Plain stand-in for the media3 session copy's connection-result callback (the session engine that
 * would accept the controller is not in the tree): it keeps the connected-controller manager, the
 * controller, its session and the pending update it was handed, and when the session's answer
 * comes, whatever it is, it runs the pending update if that is a runnable.
 */
public final class ControllerResultCallback implements FutureCallback<Object> {
    public Object manager;
    public n2_2 controllerInfo;
    public x2_2 session;
    public Object pending;

    @Override
    public void onSuccess(Object result) {
        finish();
    }

    @Override
    public void onFailure(Throwable t) {
        finish();
    }

    private void finish() {
        if (this.pending instanceof Runnable) {
            ((Runnable) this.pending).run();
        }
    }
}
