/*
 * Deferred callback step with two roles. Kind 21 is the Java URL request's read step: it hands the
 * filled buffer to the request's callback as onReadCompleted. Kind 3 carries the SFTP service, the
 * server address and the notification builder for the QR image that is generated for them.
 */
package app.callbacks;

import java.nio.ByteBuffer;

import org.chromium.net.UrlResponseInfo;

import app.misc.CallbackDispatcher;

public final class HsdpClientState implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public HsdpClientState(Object service, Object address, Object builder, int kind) {
        this.kind = kind;
        this.owner = service;
        this.first = address;
        this.second = builder;
    }

    public HsdpClientState(int kind, Object dispatcher, Object responseInfo, Object buffer) {
        this.kind = kind;
        this.owner = dispatcher;
        this.first = responseInfo;
        this.second = buffer;
    }

    @Override
    public final void run() {
        if (kind == 21) {
            CallbackDispatcher dispatcher = (CallbackDispatcher) owner;
            try {
                dispatcher.callback.onReadCompleted(dispatcher.request, (UrlResponseInfo) first, (ByteBuffer) second);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
