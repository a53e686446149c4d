/*
 * Stand-in for media3's DrmSessionEventListener under the name the session copy uses:
 * onSessionEvent is its onDrmSessionAcquired(windowIndex, mediaPeriodId, state).
 */
package sessionevents;

import source.PeriodId;

public interface SessionEventListener {
    void onSessionEvent(int windowIndex, PeriodId periodId, int state);
}
