/*
 * Stand-in for the crash reporting SDK's report upload service (not served): a report message and
 * its time handed on for upload.
 */
package uploads;

public interface UploadClient {
    void upload(String message, long timestamp);
}
