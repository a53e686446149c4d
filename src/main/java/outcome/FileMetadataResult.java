/*
 * Outcome of reading a Drive file's metadata: SuccessFileMetadata with the metadata, or
 * FailureFault with the exception that stopped it.
 */
package outcome;

public abstract class FileMetadataResult implements app.filebrowser.UploadResult {
}
