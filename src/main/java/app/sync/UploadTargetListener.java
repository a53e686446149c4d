/*
 * Told the folder an upload should go to.
 */
package app.sync;

public interface UploadTargetListener {
    void uploadTo(String path);
}
