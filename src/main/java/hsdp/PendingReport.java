package hsdp;

import java.util.Objects;

/** Holder for report values stored on disk when binding fails. */
public final class PendingReport {
  public final String targetPackage;
  public final int uid;
  /**
   * Filled from cached package:uid:attempts strings, in that order.
   */
  public final int attempts;

  public PendingReport(String targetPackage, int uid, int attempts) {
    // Rejects a null package at construction instead of storing it.
    Objects.requireNonNull(targetPackage, "targetPackage cannot be null");
    this.targetPackage = targetPackage;
    this.uid = uid;
    this.attempts = attempts;
  }

}
