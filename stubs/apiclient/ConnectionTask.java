// Stand-in for a Play services API client's pending connection under the name the callers use:
// the callbacks that hear when the connection fails.
package apiclient;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public class ConnectionTask {
    public final OnConnectionFailedListener callbacks;

    public ConnectionTask(OnConnectionFailedListener callbacks) {
        this.callbacks = callbacks;
    }
}
