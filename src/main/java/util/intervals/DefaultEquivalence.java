/*
 * Equality strategy that delegates to the objects' own equals and hashCode, shared through the
 * single INSTANCE.
 */
package util.intervals;

import equivalence.EqualityStrategy;

/** Equivalence that uses {@link Object#equals} and {@link Object#hashCode}. */
public final class DefaultEquivalence extends EqualityStrategy {
  public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();

  @Override
  public final boolean doEquivalent(Object a, Object b) {
    return a.equals(b);
  }

  @Override
  public final int doHash(Object o) {
    // Null hashes to 0, so null values don't throw here.
    return (o == null) ? 0 : o.hashCode();
  }
}
