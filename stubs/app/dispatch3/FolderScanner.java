// Stands in for Cronet's upload data stream (org.chromium.net.impl.CronetUploadDataStream, not served) as the callers use it: its request, the wrapped upload data provider, state under stateLock, the body length, error reporting and native attachment.
package app.dispatch3;

import java.io.IOException;

import org.chromium.net.UploadDataProvider;

public class FolderScanner {
    /** The app's upload data provider, wrapped so that closing is one call. */
    public static class ProviderWrapper {
        public final UploadDataProvider delegate;

        public ProviderWrapper(UploadDataProvider delegate) {
            this.delegate = delegate;
        }

        public void close() throws IOException {
            delegate.close();
        }
    }

    public final ConfigAction request;
    public final ProviderWrapper dataProvider;
    public final Object stateLock = new Object();
    public int state;
    public long length;
    /** The native upload stream; 0 until attached. */
    public long nativePointer;
    public Throwable error;

    public FolderScanner(ConfigAction request, UploadDataProvider provider) {
        this.request = request;
        this.dataProvider = new ProviderWrapper(provider);
    }

    /** Keeps the provider's failure for the request to report. */
    public void onError(Throwable error) {
        this.error = error;
    }

    /** Ties this stream to the request's native adapter. */
    public void attachToNative(long adapterPointer) {
        this.nativePointer = adapterPointer;
    }
}
