/*
 * Outcome of a cloud drive call: one success and one failure subclass.
 */
package app.sync;

public abstract class Result {
}
