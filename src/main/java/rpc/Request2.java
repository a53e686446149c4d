package rpc;

/**
 * A request as the call interceptors hand it on.
 */
public interface Request2 {
}
