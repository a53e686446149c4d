/*
 * The measurement service's log as the install-referrer check reaches it; the same channels as
 * ContactSource (analytics is a plain stand-in here).
 */
package app.tasks;

public class MeasurementLog extends ContactSource {
}
