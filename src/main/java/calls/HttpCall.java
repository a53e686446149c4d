package calls;

import java.io.IOException;

import app.holder2.TaggedHolder;
import okhttp3.Request;

/**
 * One HTTP call of the app's OkHttp dispatcher (TaggedHolder kind 10): the request it was made
 * for, the client whose dispatcher runs it, and its cancel state.
 */
public class HttpCall {
    /** The client a call belongs to; its dispatcher queues and runs the call. */
    public static class Client {
        public final TaggedHolder dispatcher;

        public Client(TaggedHolder dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    public final Client client;
    public final Request originalRequest;
    public volatile boolean canceled;

    public HttpCall(Client client, Request originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    public void cancel() {
        canceled = true;
    }

    /** The call will make no more exchanges; the failure, if any, is handed back. */
    public IOException noMoreExchanges(IOException e) {
        return e;
    }
}
