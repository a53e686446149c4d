/*
 * Forwards org.chromium.net request-finished callbacks to the wrapped listener: the executor
 * handed to the superclass at construction and the one getExecutor returns both come from the
 * delegate, and each onRequestFinished call passes its info through unchanged.
 */
package app.dispatch3;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

public final class FinishedListenerWrapper extends RequestFinishedInfo.Listener {
    public final RequestFinishedInfo.Listener delegate;

    public FinishedListenerWrapper(RequestFinishedInfo.Listener delegate) {
        super(delegate.getExecutor());
        this.delegate = delegate;
    }

    @Override // org.chromium.net.RequestFinishedInfo.Listener
    public final Executor getExecutor() {
        return this.delegate.getExecutor();
    }

    @Override // org.chromium.net.RequestFinishedInfo.Listener
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        this.delegate.onRequestFinished(requestFinishedInfo);
    }
}
