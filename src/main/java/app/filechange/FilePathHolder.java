package app.filechange;

/**
 * A holder for a path.
 */
public final class FilePathHolder {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The path.
   */
  public String path;
}
