/*
 * Immutable pair of old and new path for a move, with equality, hash and text all built from both
 * fields in that order; either path may be null, and Intrinsics.areEqual compares nulls without
 * throwing.
 */
package app.filechange;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file moved event.
 */
public final class FileMovedEvent {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  /**
   * The path.
   */
  public final String path;

  /**
   * The new path.
   */
  public final String pathNew;

  /**
   * Constructor.
   */
  public FileMovedEvent(String path, String pathNew) {
    super();
    this.path = path;
    this.pathNew = pathNew;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FileMovedEvent)) return false;

    FileMovedEvent other = (FileMovedEvent) o;
    if (!Intrinsics.areEqual(this.path, other.path)) return false;
    // Both paths must match, so swapping path and pathNew gives a different, unequal event.
    if (!Intrinsics.areEqual(this.pathNew, other.pathNew)) return false;
    return true;
  }

  @Override public int hashCode() {
    String path = this.path;
    // The hash is 31 × hash(path) + hash(pathNew), a null counting as 0; for path null and pathNew
    // "a" that is 0 × 31 + 97 = 97.
    int result = path == null ? 0 : path.hashCode();
    result *= 31;
    String pathNew = this.pathNew;
    result += pathNew == null ? 0 : pathNew.hashCode();
    return result;
  }

  @Override public String toString() {
    return dramerex.g_2.n("FileMovedEvent(path=", this.path, ", pathNew=", this.pathNew, ")");
  }
}
