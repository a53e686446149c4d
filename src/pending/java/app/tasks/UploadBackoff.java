package app.tasks;

/**
 * Exponential backoff: the delay doubles per attempt and is capped at the configured maximum.
 */
public final class UploadBackoff {

  /** 1-based attempt counter. */
  public int attempts;

  /** Wall time (epoch millis) at which the next attempt may run. */
  public long nextTime;

  public final PathPickerClickListener service;

  /** Construct backoff anchored to the current wall clock. */
  public UploadBackoff(PathPickerClickListener service) {
    this.service = service;
    // Starting at 1 means the first computed delay is exactly the base delay.
    this.attempts = 1;
    this.nextTime = this.computeNextTime();
  }

  /**
   * Wall time of the next attempt: now plus the delay for the current attempts count, capped at
   * the configured ceiling.
   */
  public final long computeNextTime() {
    wh.b0_2.h(this.service);
    long initialDelay =
        (Long) CloudUiState.retryBaseDelay.get(null);
    long maxDelay =
        (Long) CloudUiState.retryMaxDelay.get(null);
    long nextDelay = initialDelay;
    // With base 1000 and max 60000, attempts 4 doubles three times: 2000, 4000, 8000. A doubling
    // that overflows goes negative and is clamped to the max.
    for (int i = 1; i < this.attempts; i++) {
      nextDelay += nextDelay;
      if (nextDelay >= maxDelay || nextDelay < 0) {
        nextDelay = maxDelay;
        break;
      }
    }
    this.service.getScheduler()
        .getClass();

    // The min also covers a base delay already above the max, since the loop never runs for
    // attempts 1.
    return System.currentTimeMillis() + Math.min(nextDelay, maxDelay);
  }
}
