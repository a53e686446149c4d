/*
 * A Dropbox file as the image loader loads its thumbnail: path is the file's Dropbox path, and
 * getKey is the text the loaded results are cached under (the path, so one file shares one entry).
 */
package app.drive.ui;

public class DropboxItem {
    public String path;

    public String getKey() {
        return String.valueOf(path);
    }
}
