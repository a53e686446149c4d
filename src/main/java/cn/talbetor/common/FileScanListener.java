/*
 * The FileScanner's progress and result callback (ScanCallback) under the name the folder size
 * screen's scanner implements it by: onProgress while the scan runs, onFilesCollected once at the
 * end.
 */
package cn.talbetor.common;

public interface FileScanListener extends ScanCallback {
}
