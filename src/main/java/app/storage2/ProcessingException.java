/*
 * Checked exception that either wraps a cause or carries none.
 */
package app.storage2;

public final class ProcessingException extends Exception {

  public ProcessingException(Throwable t) {
    super(t);
  }

  public ProcessingException() {
    super();
  }
}
