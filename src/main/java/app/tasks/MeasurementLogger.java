/*
 * The measurement service's logger as the dynamite callbacks reach it; the same channels as
 * ContactSource (analytics is a plain stand-in here).
 */
package app.tasks;

public class MeasurementLogger extends ContactSource {
}
