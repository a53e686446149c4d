/*
 * Stand-in for androidx.core's CancellationSignal under its short name b: cancel() and b() (is it
 * cancelled) hand on to the real signal. Open, since the app's cancel tokens (app.cancel.CancelToken
 * and its subclasses) are this signal under their own names.
 */
package p0;

import androidx.core.os.CancellationSignal;

public class b {
    public final CancellationSignal signal = new CancellationSignal();

    public void cancel() {
        signal.cancel();
    }

    public boolean b() {
        return signal.isCanceled();
    }
}
