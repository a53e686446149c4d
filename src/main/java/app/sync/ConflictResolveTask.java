/*
 * Outcome of reading the cloud drive account: one success and one failure subclass.
 */
package app.sync;

public abstract class ConflictResolveTask {
}
