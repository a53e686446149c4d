// Stand-in for DataDroid (not served): an operation ended with an error of its own.
package com.foxykeep.datadroid.exception;

public class CustomRequestException extends Exception {
    public CustomRequestException() {
    }

    public CustomRequestException(String message) {
        super(message);
    }

    public CustomRequestException(Throwable cause) {
        super(cause);
    }
}
