/*
 * Cancellation flag of a copy, scan or server task, under the name these tasks use; it is
 * app.cancel.CancelToken, so it can be handed to the file helpers that take that type.
 */
package signal;

public class CancelToken extends cancellation.CancelToken {
}
