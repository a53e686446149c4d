/*
 * Cancellation flag of a bridge copy that is being polled, under the name that task uses; it is
 * app.cancel.CancelToken.
 */
package signals;

public class CancelToken extends signal.CancelToken {
}
