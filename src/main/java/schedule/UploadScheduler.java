/*
 * Schedules the upload of a transport context's pending events: attempt counts the tries so far,
 * and force schedules even when an upload for the context is already pending.
 */
package schedule;

import transport.TransportInfo;

public interface UploadScheduler {
    void scheduleUpload(TransportInfo transportContext, int attempt, boolean force);
}
