/*
 * Holds a public mutable int count on an adapter-backed subsystem.
 */
package app.tasks;

public final class RetryState extends SubsystemBase {
  public RetryState(TransparentActAdapter adapter) {
    super(adapter);
  }

  public int count;
}
