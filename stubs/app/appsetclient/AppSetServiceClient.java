// Stand-in for Play services' app set ID client under the name the callers use: a GmsClient (the
// stand-in that never connects) for the app set service.
package app.appsetclient;

import android.content.Context;
import android.os.Looper;

import app.signin.ClientCallbacks;
import app.signin.GmsClient;
import app.signin.SignInCallbacks;

public class AppSetServiceClient extends GmsClient {
    public static final int SERVICE_ID = 300;

    public AppSetServiceClient(Context context, Looper looper, ClientCallbacks connectionCallbacks,
            SignInCallbacks failedListener) {
        super(SERVICE_ID, context, looper, connectionCallbacks, failedListener);
    }
}
