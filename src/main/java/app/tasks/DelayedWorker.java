package app.tasks;

import android.os.Handler;

/** Helper class to run delayed tasks on a handler bound to the main looper. */
public abstract class DelayedWorker {
  public final MeasurementHost appContext;

  /**
   * 0 means not scheduled; any other value is the wall time of the last successful schedule call.
   */
  public volatile long lastScheduledTime;

  public final tm.m0_2 runnable;

  public static volatile bj.a_2 sharedHandler;

  /** This method must be overridden by extending classes. It will be called when the task is run. */
  public abstract void onRun();

  public DelayedWorker(MeasurementHost appContext) {
    wh.b0_2.h(appContext);
    this.appContext = appContext;
    this.runnable = new tm.m0_2(16, this, appContext, false);
  }

  /** Schedules the task to run after the given delay. */
  public final void scheduleDelayed(long delay) {
    // Cancelling first keeps at most one pending post of the runnable. A negative delay therefore
    // just leaves the task cancelled.
    cancelScheduled();
    if (delay >= 0) {
      this.appContext
          .getScheduler()
          .getClass();

      this.lastScheduledTime = System.currentTimeMillis();
      // postDelayed returns false when the main looper is quitting; that is only logged.
      if (!getHandler().postDelayed(this.runnable, delay)) {
        this.appContext
            .getLogger()
            .warnLog
            .logWithValue(delay, "Failed to schedule delayed post. time");
      }
    }
  }

  /** Returns true if the task is scheduled to run. */
  public final boolean isScheduled() {
    return this.lastScheduledTime != 0;
  }

  /** Cancels the task if it is scheduled to run. */
  public final void cancelScheduled() {
    this.lastScheduledTime = 0L;
    getHandler().removeCallbacks(this.runnable);
  }

  /**
   * Double-checked locking on a volatile field creates one handler shared by all workers. Because
   * it is bound to the main looper, posted runnables run on the main thread.
   */
  public final Handler getHandler() {
    if (sharedHandler != null) {
      return sharedHandler;
    }
    bj.a_2 handler;
    synchronized (DelayedWorker.class) {
      if (sharedHandler == null) {
        sharedHandler =
            new bj.a_2(this.appContext.getContext()
                .getMainLooper(), 1);
      }
      handler = sharedHandler;
    }
    return handler;
  }

}
