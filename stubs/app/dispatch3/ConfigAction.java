// Stands in for Cronet's URL request (org.chromium.net.impl.CronetUrlRequest, not served) as the upload code uses it: direct-executor permission, its context, upload stream, lock, native adapter and whether it is done.
package app.dispatch3;

import org.chromium.net.impl.CronetUrlRequestContext;

public class ConfigAction {
    public boolean allowDirectExecutor;
    public CronetUrlRequestContext requestContext;
    public FolderScanner uploadStream;
    public final Object lock = new Object();
    public long adapterPointer;

    /** Done once the native adapter is gone. */
    public boolean isDone() {
        return adapterPointer == 0;
    }
}
