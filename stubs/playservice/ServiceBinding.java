// Stand-in for Play Core's service connection manager (obfuscated in the library) under the name the callers use:
// handler() is the handler that the update requests to the bound Play Store service are posted to.
package playservice;

import android.os.Handler;

public class ServiceBinding {
    private final Handler handler;

    public ServiceBinding(Handler handler) {
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }
}
