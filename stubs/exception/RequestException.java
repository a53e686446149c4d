// Stand-in for DataDroid's ConnectionException under the name the operations use (not served): a request failed for a network reason, with its status code.
package exception;

import com.foxykeep.datadroid.exception.ConnectionException;

public class RequestException extends ConnectionException {
    public RequestException(String message, int statusCode) {
        super(message, statusCode);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
