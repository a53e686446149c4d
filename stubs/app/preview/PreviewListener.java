/*
 * Stands in for the barcode camera's preview callback under the name the scanner code uses: told
 * when the camera preview could not be started.
 */
package app.preview;

public interface PreviewListener {
    void notifyPreviewFailed();
}
