/*
 * Cancellation flag that background work polls (a scan, a dialog's work) and that closing its owner
 * sets. Once cancelled it stays cancelled.
 */
package tasks;

public class CancelToken extends signals.CancelToken {
}
