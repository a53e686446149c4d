/*
 * Stand-in for the error Cronet's Java request raises when the network it is bound to is gone
 * (Cronet is not served): an I/O error.
 */
package app.misc;

import java.io.IOException;

public class NetworkNotFoundException extends IOException {
    public NetworkNotFoundException() {
        super("Network not found");
    }
}
