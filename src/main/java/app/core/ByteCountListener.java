/*
 * Callback interface that receives a single long count through onProgress.
 */
package app.core;

public interface ByteCountListener {
    void onProgress(long len);
}
