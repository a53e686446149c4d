package app.filechange;

import android.net.Uri;

/**
 * A file with a path, name and URI.
 */
public final class FileUriItem {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The URI.
   */
  public Uri uri;

  /**
   * The path.
   */
  public String path;

  /**
   * The name.
   */
  public String name;

  /**
   * The id of the request the URI answers.
   */
  public String requestId;
}
