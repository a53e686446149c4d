/*
 * Immutable request to navigate to a URI, with an optional UUID; equality and hash cover both
 * fields, and the hash also folds in a fixed false flag so that it stays the same for every
 * instance with the same fields.
 */
package app.filechange;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

/**
 * Go-to-URI event.
 */
public final class GoToUri {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The URI.
   */
  public final Uri uri;

  /**
   * The UUID, may be null.
   */
  public final String uuid;

  /**
   * Constructor.
   */
  public GoToUri(Uri uri, String uuid) {
    super();
    this.uri = uri;
    this.uuid = uuid;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    else if (!(o instanceof GoToUri)) {
      return false;
    }
    else {
      GoToUri n = (GoToUri) o;
      // uri is dereferenced here and in hashCode without a null check, so it must be non-null;
      // uuid may be null on either side.
      if (!this.uri.equals(n.uri)
          || !Intrinsics.areEqual(this.uuid, n.uuid)) {
        return false;
      }
    }
    return true;
  }

  @Override public int hashCode() {
    int result = this.uri.hashCode();
    // Folds in the shortcut flag, which is always false.
    result = HashUtils.hashBoolean(result * 31, 31, false);
    String uuid = this.uuid;
    // A null uuid adds 0 to the hash.
    result += uuid == null ? 0 : uuid.hashCode();
    return result;
  }

  @Override public String toString() {
    return "GoToUri(uir=" + this.uri + ", shortcut=false, uuid=" + this.uuid + ")";
  }
}
