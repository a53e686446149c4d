// Stand-in for Play services' TaskApiCall.Builder under the name the location settings click
// uses: the remote call and its method key; build gives the call an API client executes. The same builder as
// uh.m_2, whose fields the module install client sets.
package app.apicall;

import app.adapters.RemoteCallAdapter;

public class RemoteCallBuilder extends uh.m_2 {
    public RemoteCallAdapter remoteCall;
    public int methodKey;

    public Call build() {
        return new Call(remoteCall, methodKey);
    }

    /** A built task API call. */
    public static final class Call {
        public final RemoteCallAdapter remoteCall;
        public final int methodKey;

        public Call(RemoteCallAdapter remoteCall, int methodKey) {
            this.remoteCall = remoteCall;
            this.methodKey = methodKey;
        }
    }
}
