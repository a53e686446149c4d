/*
 * Stands in for Cronet's upload data stream (org.chromium.net.impl.CronetUploadDataStream and the
 * Java request's output sink), which no served artifact holds: it feeds a request's body from an
 * UploadDataProvider. State codes: 2 while the provider is asked for the length, 3 after.
 */
package app.misc;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import org.chromium.net.UploadDataProvider;

public class UploadStream {
    /**
     * Wraps the caller's provider, which stays reachable as delegate.
     */
    public static final class ProviderWrapper {
        public final Object delegate;

        public ProviderWrapper(Object delegate) {
            this.delegate = delegate;
        }

        public void close() throws IOException {
            if (this.delegate instanceof UploadDataProvider) {
                ((UploadDataProvider) this.delegate).close();
            }
        }
    }

    public final Object lock = new Object();
    public int state;
    public long length = -1L;
    public long adapter;
    public NativeUrlRequest request;
    public ProviderWrapper provider;
    public Object owner;
    public Executor uploadExecutor;
    public Executor executor;
    public HttpURLConnection connection;
    public Throwable error;

    public UploadStream(NativeUrlRequest request, Object provider) {
        this.request = request;
        this.provider = new ProviderWrapper(provider);
    }

    public UploadStream(Object owner, Executor uploadExecutor, Executor executor, HttpURLConnection connection, Object provider) {
        this.owner = owner;
        this.uploadExecutor = uploadExecutor;
        this.executor = executor;
        this.connection = connection;
        this.provider = new ProviderWrapper(provider);
    }

    /**
     * Binds the stream to the request's native adapter once the body length is known.
     */
    public void initialize(long adapter) {
        synchronized (this.lock) {
            this.adapter = adapter;
        }
    }

    /**
     * A provider failure is kept and logged; the request sees it as its failure.
     */
    public void onError(Throwable error) {
        synchronized (this.lock) {
            this.error = error;
        }
        Log.e("UploadStream", "Exception thrown by upload data provider", error);
    }

    /**
     * Runs a step of the upload on the upload executor; a failure of the step goes to onError
     * under the step's name.
     */
    public void executeChecked(Runnable step, String name) {
        this.uploadExecutor.execute(() -> {
            try {
                step.run();
            } catch (Throwable t) {
                onError(new IOException(name + " failed", t));
            }
        });
    }
}
