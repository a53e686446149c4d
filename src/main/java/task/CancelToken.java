/*
 * Cancellation flag that a dialog's background work polls and that dismissing the dialog (or a
 * finished 7z extraction's cancel action) sets. Once cancelled it stays cancelled.
 */
package task;

public class CancelToken extends tokens.CancelToken {
}
