// Stand-in for DataDroid (not served): a response could not be read.
package com.foxykeep.datadroid.exception;

public class DataException extends Exception {
    public DataException() {
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
