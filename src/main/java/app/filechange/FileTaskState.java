package app.filechange;

/**
 * State of a named task.
 */
public final class FileTaskState {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * Active flag.
   */
  public boolean active;

  /**
   * The task name.
   */
  public String name;

  /**
   * Cancelled flag.
   */
  public boolean cancelled;

  /**
   * Both constructors leave active and cancelled false and name null.
   */
  public FileTaskState() {}

  /**
   * Set active.
   */
  public final void setActive(final boolean active) {
    this.active = active;
  }

  /**
   * Set the name.
   */
  public final void setName(final String name) {
    this.name = name;
  }

  /**
   * Clears cancelled.
   */
  public final void clearCancelled() {
    // Only clears the flag. active and name are left as they are.
    this.cancelled = false;
  }

  // The argument is ignored.
  public FileTaskState(int i) {}
}
