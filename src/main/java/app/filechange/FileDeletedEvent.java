/*
 * Holds the path of a deleted file in a mutable field and gives the event value semantics: two
 * events are equal when their paths are equal, with null matching null, and the hash follows the
 * same field.
 */
package app.filechange;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file deleted event.
 */
public final class FileDeletedEvent {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The path.
   */
  public String path;

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FileDeletedEvent)) return false;

    FileDeletedEvent other = (FileDeletedEvent) o;
    if (!Intrinsics.areEqual(this.path, other.path)) return false;
    return true;
  }

  @Override public int hashCode() {
    String path = this.path;
    // A null path hashes to 0, so every event without a path gets the same hash.
    int result = path == null ? 0 : path.hashCode();
    return result;
  }

  @Override public String toString() {
    return dramerex.g_2.y("FileDeletedEvent(path=", this.path, ")");
  }
}
