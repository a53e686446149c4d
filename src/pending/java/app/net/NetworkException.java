package app.net;

import java.io.IOException;

/**
 * A request that could not be made or answered.
 */
public class NetworkException extends IOException {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
