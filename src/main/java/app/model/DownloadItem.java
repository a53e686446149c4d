package app.model;

/**
 * One audio file of a MediaStore list: its row id and display name, with the file path and MIME type of the audio
 * list's item (app.downloads.DownloadItem), which its adapter and click listener take.
 */
public class DownloadItem extends app.downloads.DownloadItem {
    public int id;
    public String name;
}
