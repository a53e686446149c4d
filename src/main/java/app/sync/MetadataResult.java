/*
 * Outcome of reading one item's metadata on the cloud drive: one success and one failure subclass.
 */
package app.sync;

public abstract class MetadataResult {
}
