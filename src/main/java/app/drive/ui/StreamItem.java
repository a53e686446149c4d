/*
 * A Glide model of a cloud drive item whose thumbnail is read as a stream: the app's module registers it for
 * InputStream loads (scan.ScanState kind 2); DropboxFileIcon is one.
 */
package app.drive.ui;

public interface StreamItem {
}
