/*
 * One record decoded by RecordReader; each record class keeps only the few values it needs.
 */
package app.filebrowser;

public interface ParsedRecord {
}
