// Stands in for the exception of Cronet's Java request (org.chromium.net.impl, not served) when the network the request is bound to is not available.
package app.dispatch3;

import java.io.IOException;

public class NetworkUnavailableException extends IOException {
    public NetworkUnavailableException() {
        super("Network bound to the request is not available");
    }
}
