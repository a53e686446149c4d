/*
 * Dialog button callback that acts on a WebDAV file according to its mode. Mode 0 starts from the
 * path in an observable chain and maps it with an IndexedMapper built on the file. It then passes
 * the result to the browser fragment through BrowserFragmentAction, with ErrorHandler for
 * failures. Any other mode builds a WebDAV delete request for the file and path and sends it
 * through the fragment.
 */
package app.ui2;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.WebDavFile;

import app.util3.FileRequests;
import mapping.IndexedMapper;

public final class FileOperationTask implements m8.j_2 {
    /**
     * 0 selects the observable chain; any other value, including 1, sends the delete request. The
     * three-argument constructor always sets 0.
     */
    public final int mode;
    public final FileBrowserFragment2 fileBrowser;
    public final WebDavFile file;
    public final String path;

    public FileOperationTask(FileBrowserFragment2 fileBrowserFragment2, WebDavFile webDavFile, String str, int i) {
        this.mode = i;
        this.fileBrowser = fileBrowserFragment2;
        this.file = webDavFile;
        this.path = str;
    }

    @Override
    public final void i(m8.k_2 dialog, m8.c_2 dialogAction) {
        int i = this.mode;
        String path = this.path;
        WebDavFile file = this.file;
        FileBrowserFragment2 fileBrowser = this.fileBrowser;
        switch (i) {
            case 0:
                boolean z = FileBrowserFragment2.copyPending;
                hz.j_2 source = wy.b.e(path);
                IndexedMapper mapper = new IndexedMapper(12, file);
                FunctionAdapter mapperAdapter = new FunctionAdapter(5, mapper);
                wy.b observable = new hz.f_2(source, mapperAdapter, 2).k(oz.e_2.b).f(yy.b.a());
                BrowserFragmentAction resultAction = new BrowserFragmentAction(fileBrowser, 7);
                FunctionAdapter resultAdapter = new FunctionAdapter(6, resultAction);
                ErrorHandler errorHandler = new ErrorHandler(3);
                ErrorAdapter errorAdapter = new ErrorAdapter(errorHandler, 1);
                // Subscribing starts the chain. The returned handle is not kept, so nothing here
                // can cancel it.
                observable.i(new fz.c_2(resultAdapter, errorAdapter, dz.c_2.b));
                return;
            case 1:
                Request request = FileRequests.webDavDeleteRequest(file, path);
                boolean z2 = FileBrowserFragment2.copyPending;
                fileBrowser.sendRequest(request);
                return;
            // Covers every mode other than 0 and 1 and behaves exactly like mode 1.
            default:
                Request request2 = FileRequests.webDavDeleteRequest(file, path);
                boolean z3 = FileBrowserFragment2.copyPending;
                fileBrowser.sendRequest(request2);
                return;
        }
    }

    /**
     * Shortcut for mode 0. Its arguments come in a different order from the four-argument
     * constructor.
     */
    public FileOperationTask(String path, WebDavFile file, FileBrowserFragment2 fileBrowser) {
        this.mode = 0;
        this.path = path;
        this.file = file;
        this.fileBrowser = fileBrowser;
    }
}
