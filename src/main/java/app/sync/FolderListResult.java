/*
 * Outcome of listing the folders of the cloud drive: one success and one failure subclass.
 */
package app.sync;

public abstract class FolderListResult {
}
