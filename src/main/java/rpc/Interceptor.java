package rpc;

/**
 * Wraps a request before it is sent, and gives the request to send.
 */
public interface Interceptor {
    Request2 wrapCall(Request2 request);
}
