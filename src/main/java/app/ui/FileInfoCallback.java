/*
 * Callback that receives one file's details; childCount and totalSize are boxed Long and so may be
 * null, unlike the primitive fields.
 */
package app.ui;

public interface FileInfoCallback {
    void onInfo(
        String name,
        String path,
        boolean isDirectory,
        long size,
        long modified,
        boolean canRead,
        boolean canWrite,
        Long childCount,
        Long totalSize
    );
}
