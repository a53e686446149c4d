/*
 * Outcome of a Dropbox upload: the uploaded file's metadata on success or the error on failure
 * (SuccessFileMetadata and FailureFault are the two cases).
 */
package app.drive;

public abstract class UploadResult {
}
