package calls;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.holder2.TaggedHolder;

/**
 * An asynchronous call waiting in, or run by, the app's OkHttp dispatcher (TaggedHolder kind 10):
 * the call, the callback told its failure, and the count of running calls to its host, which the
 * dispatcher shares between all calls to one host.
 */
public class QueuedCall implements Runnable {
    /** Told when the call fails before it gets an answer. */
    public interface Callback {
        void onFailure(HttpCall call, IOException e);
    }

    public final HttpCall call;
    public final Callback responseCallback;
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public QueuedCall(HttpCall call, Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    /**
     * Runs on the dispatcher's pool. No caller shows how the exchange itself is made, so this
     * plain stand-in only reports the call finished to its dispatcher, which frees its slot.
     */
    @Override
    public void run() {
        TaggedHolder.pumpQueues(call.client.dispatcher, null, null, this, 3);
    }
}
