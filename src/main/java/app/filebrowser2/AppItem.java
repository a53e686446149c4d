/*
 * Mutable record for one app in a listing: package, label, optional linked Uri, backing directory
 * with its modification time, and launch and access flags.
 */
package app.filebrowser2;

import android.net.Uri;

import java.io.File;

public final class AppItem {
  public String packageName;
  public String label;
  public boolean linked;
  public Uri uri;

  public long lastModified;
  public File file;

  public boolean launchable;
  public boolean accessible;


  public final File getFile() {
    return file;
  }

  public final String getPackageName() {
    return this.packageName;
  }
}
