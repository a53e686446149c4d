/*
 * Stands in for Play services' GmsClient (sign-in and the Play services connections are stood in
 * for): a client that never connects. Connecting reports SERVICE_MISSING to the failure listener,
 * and getService fails as for a client that is not connected.
 */
package app.signin;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Set;

public abstract class GmsClient implements remote.RemoteClient {
    public final int serviceId;
    public final Context context;
    public final Looper looper;
    public final ClientCallbacks connectionCallbacks;
    public final SignInCallbacks failedListener;

    protected GmsClient(int serviceId, Context context, Looper looper, ClientCallbacks connectionCallbacks,
            SignInCallbacks failedListener) {
        this.serviceId = serviceId;
        this.context = context;
        this.looper = looper;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public void checkAvailabilityAndConnect() {
        if (failedListener != null) {
            failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    public void disconnect(String reason) {
    }

    public Object getService() throws DeadObjectException {
        throw new DeadObjectException();
    }

    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    /** The listener told about failed connections. */
    public SignInCallbacks zzm() {
        return failedListener;
    }
}
