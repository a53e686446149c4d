/*
 * Stands in for FileDownloader's connection creator
 * (com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCreator) under the name the
 * init-parameters holder in app.support2.TaggedHolder uses; it only prints it.
 */
package app.form;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public interface FormBuilder extends FileDownloadHelper.ConnectionCreator {
}
