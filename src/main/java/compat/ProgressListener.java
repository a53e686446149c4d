/*
 * Callback interface that is handed a byte count, as a long, on each progress report.
 */
package compat;

public interface ProgressListener {
    void onProgress(long bytes);
}
