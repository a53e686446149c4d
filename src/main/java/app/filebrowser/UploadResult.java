/*
 * Result of uploading one file: either a failure (FailureFault) or the stored file's metadata
 * (SuccessFileMetadata).
 */
package app.filebrowser;

public interface UploadResult {
}
