package app.tasks;

import android.os.SystemClock;

/** Pairs an app id with the elapsed realtime at which it was created. */
public final class TimedSession {
  public TimedSession(PathPickerClickListener service, String appId) {
    this.appId = appId;
    service.getScheduler()
        .getClass();

    // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
    // differences against it stay meaningful.
    this.startTime = SystemClock.elapsedRealtime();
  }

  public final long startTime;

  public final String appId;
}
