/*
 * Stand-in for Play services' Task under the name the callers use (see TaskHandle).
 */
package tasks;

public class PlayTask extends ScanTask {
}
