// Stands in for Play services' gass (ad signals) client (obfuscated, not served) under its short name: a GmsClient for the
// service id given; like every Play services client here, it never connects (the failure listener is told).
package dramerex;

import android.content.Context;
import android.os.Looper;

import app.signin.ClientCallbacks;
import app.signin.GmsClient;
import app.signin.SignInCallbacks;

public final class p11 extends GmsClient {
    public p11(int serviceId, Context context, Looper looper, ClientCallbacks connectionCallbacks,
            SignInCallbacks failedListener) {
        super(serviceId, context, looper, connectionCallbacks, failedListener);
    }
}
