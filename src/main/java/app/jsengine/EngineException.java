/*
 * A failed JavaScript evaluation as the completer is rejected with it: a message (or none) and the
 * error code (7: the result could not be read).
 */
package app.jsengine;

import app.dispatch.CodedException;

public class EngineException extends CodedException {
    public EngineException(String message, int code) {
        super(message, code);
    }

    public EngineException(int code) {
        super(null, code);
    }
}
