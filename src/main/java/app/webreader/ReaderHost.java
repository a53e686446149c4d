/*
 * The screen that a reader's page tasks report to (ReaderStatusTask): OfficeReaderActivity, which
 * hosts the Office preview (preview.PreviewContract is this type under the name the screen uses).
 */
package app.webreader;

public interface ReaderHost {
}
