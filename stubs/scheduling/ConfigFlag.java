/*
 * Stand-in for datatransport's SchedulerConfig.Flag under the name the callers use (the app
 * carries its own copy of the transport runtime): the conditions an upload job waits for.
 */
package scheduling;

public enum ConfigFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
