/*
 * Stand-in for FileDownloader's running task origin (BaseDownloadTask as IRunningTask.getOrigin
 * gives it) in the app's renamed copy, with what the task launcher reads: url, target path (a
 * folder when pathAsDirectory, with fileName inside it), request headers and the id, which is
 * the library's id of url + path when none was set.
 */
package download;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class DownloadRequest {
    public String url;
    public String path;
    public boolean pathAsDirectory;
    public String fileName;
    public FileDownloadHeader header;
    public int id;

    public int getId() {
        if (this.id != 0) {
            return this.id;
        }
        if (this.url != null && this.path != null) {
            this.id = FileDownloadUtils.generateId(this.url, this.path, this.pathAsDirectory);
        }
        return this.id;
    }
}
