/*
 * Serializable pair of objects with null-safe value equality, a hash mixed from both members, and
 * "(first, second)" text.
 */
package util.intervals;

import java.io.Serializable;

import app.util3.HashMixer;

/** Two objects. */
public final class Pair2 implements Serializable {

  public final Object first;
  public final Object second;

  public Pair2(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Pair2)) {
      return false;
    } else {
      Pair2 other = (Pair2) obj;
      // Two nulls in the same slot count as equal. A null against a non-null does not.
      return (first == null ? other.first == null : first.equals(other.first))
          && (second == null ? other.second == null : second.equals(other.second));
    }
  }

  @Override
  public final int hashCode() {
    // Mixes first and then second, so member order feeds the mix. finish receives the member
    // count, 2.
    return HashMixer.finish(
        HashMixer.mixObject(HashMixer.mixObject(0, first), second), 2);
  }

  @Override
  public final String toString() {
    return String.format("(%s, %s)", first, second);
  }
}
