package app.filechange;

/**
 * File attributes.
 */
public final class FileAttributes {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The path.
   */
  public String path;

  /**
   * The name.
   */
  public String name;

  /**
   * The MIME type.
   */
  public String mimeType;

  /**
   * True for a directory.
   */
  public boolean isDirectory;
}
