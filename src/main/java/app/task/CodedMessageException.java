/*
 * CodedException subclass built only from a message and a code.
 */
package app.task;

import app.dispatch.CodedException;

public final class CodedMessageException extends CodedException {
    public CodedMessageException(String message, int code) {
        super(message, code);
    }
}
