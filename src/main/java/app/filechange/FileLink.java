package app.filechange;

import android.net.Uri;

/**
 * A path, name and URI.
 */
public final class FileLink {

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
   * The URI.
   */
  public Uri uri;

  /**
   * The session the change belongs to, when the sender names one.
   */
  public String session;

  /**
   * Every field starts null and is filled in by the caller.
   */
  public FileLink() {}

  // The argument is ignored.
  public FileLink(int i) {}
}
