/*
 * One downloaded file of the downloads list: its title, path and MIME type.
 */
package app.downloads;

public class DownloadItem {
    public String title;
    public String path;
    public String mimeType;
}
