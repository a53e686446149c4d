/*
 * Names the four sync modes: OFF, ALERT_ONLY, STOP_SYNC and OTHER.
 */
package sync;

public enum SyncMode {
    OFF, ALERT_ONLY, STOP_SYNC, OTHER
}
