package model;

/**
 * An error report made with a kind; with kind 11 it is a message bus publication error: what went
 * wrong (message) and the failure behind it (cause), handed to the bus's error handlers.
 */
public class ErrorRecord {
    public final int kind;
    public String message;
    public Throwable cause;

    public ErrorRecord(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "PublicationError{message=" + message + ", cause=" + cause + "}";
    }
}
