/*
 * Record class that RecordTypes only pairs with its helper; no RecordReader code builds it.
 */
package app.filebrowser;

public final class HsdpClientState implements ParsedRecord {
}
