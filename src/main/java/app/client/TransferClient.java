/*
 * A call of the transfer client; response callbacks are told which call they answer.
 */
package app.client;

public interface TransferClient {
}
