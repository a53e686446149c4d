/*
 * Stand-in for the measurement SDK's upload batch (not served): the id of the queued batch that
 * is being uploaded.
 */
package upload;

public class UploadConfig {
    public long batchId;
}
