/*
 * Stands in for media3's DrmSession release step under the name the sample queue code uses: a
 * session acquired for a format, released with the event dispatcher it was acquired with.
 */
package app.release;

public interface DownloadCancelable {
    void release(Object eventDispatcher);
}
