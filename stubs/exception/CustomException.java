// Stand-in for DataDroid's CustomRequestException (not served) under the name the app's request service copy and
// its operations use: an operation ended with an error of its own. It is the DataDroid stand-in's exception.
package exception;

import com.foxykeep.datadroid.exception.CustomRequestException;

public class CustomException extends CustomRequestException {
    public CustomException() {
    }

    public CustomException(String message) {
        super(message);
    }

    public CustomException(Throwable cause) {
        super(cause);
    }
}
