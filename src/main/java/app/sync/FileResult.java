/*
 * Outcome of one file operation on the cloud drive: one success and one failure subclass.
 */
package app.sync;

public abstract class FileResult {
}
