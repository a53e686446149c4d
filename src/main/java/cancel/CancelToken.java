/*
 * Cancellation flag of a long file task (compress, extract, delete, scan, remote transfer) under
 * the name these tasks use; it is app.cancel.CancelToken, so it can be handed to the file helpers
 * that take that type.
 */
package cancel;

public class CancelToken extends app.cancel.CancelToken {
}
