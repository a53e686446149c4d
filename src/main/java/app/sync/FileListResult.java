/*
 * Outcome of listing a folder of the cloud drive: one success and one failure subclass.
 */
package app.sync;

public abstract class FileListResult {
}
