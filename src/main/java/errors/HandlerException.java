package errors;

/**
 * A message handler of the handler chain failed to handle the message it accepted.
 */
public class HandlerException extends Exception {
}
