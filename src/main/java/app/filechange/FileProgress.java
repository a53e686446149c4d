/*
 * Immutable snapshot of a file operation: position and total, the item name, a speed and a success
 * flag. Equality compares every field, the hash folds in the same fields, and toString lists them
 * all, so two snapshots differing in any field are unequal.
 */
package app.filechange;

import dramerex.c3_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * File operation progress.
 */
public final class FileProgress {

  /* -------------------------------------------------------------------------
   * Public
   * -------------------------------------------------------------------------
   */

  public final long pos;
  public final long total;
  public final String name;
  public final boolean ok;
  public final float speed;

  /**
   * Constructor.
   */
  public FileProgress(long pos, long total, String name, float speed, boolean ok) {
    // Arguments come as pos, total, name, speed, ok; speed is a float and ok a boolean, so passing
    // them in the other order does not compile.
    super();
    this.pos = pos;
    this.total = total;
    this.name = name;
    this.speed = speed;
    this.ok = ok;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    else if (!(o instanceof FileProgress)) {
      return false;
    }
    else {
      FileProgress kit = (FileProgress) o;
      // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, so a NaN
      // speed still lets a snapshot equal itself field by field.
      if (this.pos != kit.pos
          || this.total != kit.total
          || !Intrinsics.areEqual(this.name, kit.name)
          || Float.compare(this.speed, kit.speed) != 0
          || this.ok != kit.ok) {
        return false;
      }
    }
    return true;
  }

  @Override public int hashCode() {
    // Fields are folded in the order pos, total, name, speed, ok; changing that order changes
    // every hash value.
    int result = dramerex.g_2.g(Long.hashCode(this.pos) * 31, this.total, 31);
    String name = this.name;
    // A null name contributes 0 before the multiply by 31.
    result += name == null ? 0 : name.hashCode();
    result *= 31;
    result = c3_2.b(this.speed, result, 31);
    result += Boolean.hashCode(this.ok);
    return result;
  }

  @Override public String toString() {
    // Output reads FileProgress(pos=…, total=…, name=…, speed=…, ok=…); the first two labels and
    // pos go to g_2.r, and the rest are appended to what it returns.
    return dramerex.g_2.r("FileProgress(pos=", ", total=", this.pos).append(this.total)
                                                 .append(", ")
                                                 .append("name=")
                                                 .append(this.name)
                                                 .append(", ")
                                                 .append("speed=")
                                                 .append(this.speed)
                                                 .append(", ")
                                                 .append("ok=")
                                                 .append(this.ok)
                                                 .append(")")
                                                 .toString();
  }
}
