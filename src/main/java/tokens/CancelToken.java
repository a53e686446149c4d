/*
 * Cancellation flag that a scan or a dialog's background work polls and that closing its owner
 * sets. Once cancelled it stays cancelled.
 */
package tokens;

public class CancelToken extends tasks.CancelToken {
}
