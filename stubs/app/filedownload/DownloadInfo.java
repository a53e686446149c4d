/*
 * Stands in for FileDownloader's download task (com.liulishuo.filedownloader.BaseDownloadTask):
 * the values the task launcher copy in app.dispatch3.TaskRunner reads to start it.
 */
package app.filedownload;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloadInfo {
    public int id;
    public String url;
    public String path;
    public boolean pathAsDirectory;
    public String filename;
    public FileDownloadHeader header;

    public int getId() {
        return this.id;
    }
}
