/*
 * Fills a shared AtomicReference with a value tied to the current session id and wakes the threads
 * waiting on it. Task ids 0 to 4 read a long, looked-up, int, boolean or string value from the
 * adapter's file actions. Each read happens while holding the reference's monitor, and notify runs
 * in a finally block. Any other id posts a job to the event host and passes the holder along with
 * it, without locking or notifying here.
 */
package app.tasks;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.na;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/** Fills a shared reference with a value for the current app and notifies the threads waiting on it. */
public final class ReferenceTask implements Runnable {
  /**
   * Supplies the adapter that every task reads from. The constructor rejects a null owner for
   * every task id except 5.
   */
  public final TaskOwner owner;

  /** Holder for the result; threads waiting on it are notified once it is set. */
  public final AtomicReference reference;

  public final int taskId;

  public ReferenceTask(TaskOwner secondaryMap, AtomicReference holder, int taskId) {
    this.taskId = taskId;
    // Every branch stores the same holder. The branches differ only in that id 5 accepts a null
    // owner here, where the other ids throw at construction.
    switch (taskId) {
      case 1:
        this.reference = holder;
        this.owner = Objects.requireNonNull(secondaryMap);
        return;
      case 2:
        this.reference = holder;
        this.owner = Objects.requireNonNull(secondaryMap);
        return;
      case 3:
        this.reference = holder;
        this.owner = Objects.requireNonNull(secondaryMap);
        return;
      case 4:
        this.reference = holder;
        this.owner = Objects.requireNonNull(secondaryMap);
        return;
      case 5:
        this.owner = secondaryMap;
        this.reference = holder;
        return;
      default:
        this.reference = holder;
        this.owner = Objects.requireNonNull(secondaryMap);
        return;
    }
  }

  /**
   * Used for task id 4 to read the string value for the current session id. The monitor must be
   * held because notify throws IllegalMonitorStateException without it.
   */
  private final void fetchAndNotify() {
    // Use synchronized block to ensure thread-safe access to the reference
    synchronized (reference) {
      // Because notify sits in finally, a waiting thread is still woken when the read throws. The
      // exception then propagates out of run.
      try {
        TransparentActAdapter adapter =
            (TransparentActAdapter) owner.adapter;

        reference.set(
            adapter.fileActions
                .readStringValue(
                    adapter.session()
                        .getId(), CloudUiState.stringValueFlag));
      } finally {
        // Wake the threads waiting for the result
        reference.notify();
      }
    }
  }

  @Override
  public final void run() {
    // Ids 0 to 3 set the holder directly and notify, and id 4 does the same through
    // fetchAndNotify. Every other id, including 5, ends up in the default branch.
    switch (taskId) {
      case 0:
        synchronized (reference) {
          try {
            TransparentActAdapter adapter =
                (TransparentActAdapter) owner.adapter;

            reference.set(
                adapter.fileActions
                    .readLongValue(
                        adapter.session()
                            .getId(), CloudUiState.longValueFlag));
          } finally {
            // Wake the threads waiting for the result
            reference.notify();
          }
        }
        return;
      case 1:
        synchronized (reference) {
          try {
            TransparentActAdapter adapter =
                (TransparentActAdapter) owner.adapter;

            FileActions fileActions = adapter.fileActions;
            // TextUtils.isEmpty treats null and "" alike. An empty session id skips the store
            // lookup and applies the flag to null. Otherwise the stored value for the id is looked
            // up, falling back to the flag's default, and passed to the flag.
            String id = adapter.session()
                .getId(); reference.set(
                    (TextUtils.isEmpty(id)
                            ? CloudUiState.lookupFlag.get(null)
                            : CloudUiState.lookupFlag.get(
                                fileActions.store.lookup(id, CloudUiState.lookupFlag.defaultValue))));
          } finally {
            // Wake the threads waiting for the result
            reference.notify();
          }
        }
        return;
      case 2:
        synchronized (reference) {
          try {
            TransparentActAdapter adapter =
                (TransparentActAdapter) owner.adapter;

            reference.set(
                adapter.fileActions
                    .readIntValue(
                        adapter.session()
                            .getId(), CloudUiState.intValueFlag));
          } finally {
            // Wake the threads waiting for the result
            reference.notify();
          }
        }
        return;
      case 3:
        synchronized (reference) {
          try {
            TransparentActAdapter adapter =
                (TransparentActAdapter) owner.adapter;

            reference.set(
                adapter.fileActions
                    .readBooleanValue(
                        adapter.session()
                            .getId(), CloudUiState.booleanValueFlag));
          } finally {
            // Wake the threads waiting for the result
            reference.notify();
          }
        }
        return;
      case 4:
        fetchAndNotify();
        return;
      default:
        EventHost host =
          ((TransparentActAdapter) owner.adapter).getEventHost();

        zznm clientConfig =
          zznm.g(na.SGTM_CLIENT);

        AtomicReference holder = reference;

        // The host is initialised and connected before its settings are read. Those settings and
        // the client config are then bundled with the holder into the posted job.
        host.init();

        host.connect();

        zzt settings = host.getSettings(false);

        host.post(new androidx.appcompat.view.menu.f_2(host, holder, settings, clientConfig, 8, false));
        return;
    }
  }
}
