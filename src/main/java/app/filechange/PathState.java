package app.filechange;

/**
 * A file path.
 */
public final class PathState {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The path.
   */
  public String path;
}
