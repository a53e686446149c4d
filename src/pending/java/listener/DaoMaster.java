/*
 * Progress callback of a remote (SMB) file download: called with the bytes done so far and the
 * total the transfer reports.
 */
package listener;

public interface DaoMaster {
    void onProgress(long finished, long max);
}
