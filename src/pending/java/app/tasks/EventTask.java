package app.tasks;

import com.google.android.gms.internal.measurement.na;
import com.google.android.gms.internal.measurement.o9;

/**
 * Per-app job: task 0 bundles and queues pending SGTM events for the app id; any other task
 * records an event dropped because the event cardinality limit was exceeded.
 */
public final class EventTask implements Runnable {

  public final int taskId;

  public final PathPickerClickListener service;

  public final String appId;

  public EventTask(PathPickerClickListener service, String appId, int taskId) {
    this.taskId = taskId;
    this.service = service;
    this.appId = appId;
  }

  @Override public final void run() {
    switch (taskId) {
      case 0:
        EventStore eventStore = service.store;
        eventStore.initialize();
        // Only apps whose config type is SGTM_CLIENT are bundled; others return without being
        // marked retrieved.
        if (eventStore.getConfig(appId).type == na.SGTM_CLIENT) {
          service.getLogger().info.logWithValue(appId,
              "[sgtm] bundling and queuing sgtm events on retrieving. appId");
          final int maxRetrieveCount = service.getConfigReader()
              .getInt(
                  appId,
                  CloudUiState.sgtmBatchLimit);
          // At most the configured limit of batches is queued, and the loop stops early once
          // queueBatch reports nothing added. A limit of zero or less queues nothing.
          for (int i = 0; i < maxRetrieveCount; i++) {
            boolean added =
                service.queueBatch(appId, 0L);

            // Stop as soon as no further batch is queued.
            if (!added) {
              break;
            }
          }
          service.getScheduler().getClass();
          // The retrieval time is recorded even when no batch was queued.
          service.markRetrieved(
              appId,
              System.currentTimeMillis());
        }
        return;
      // Every task id other than 0 takes this branch.
      default:
        // The cardinality limit for events has been reached
        o9 database = service.database;
        PathPickerClickListener.ensureInitialized(database);
        database.U3(appId, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
        return;
    }

  }
}
