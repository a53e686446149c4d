/*
 * Cancellation flag of a running URI cut or copy: the notification's cancel action sets it, and
 * the task reads it between steps. Once cancelled it stays cancelled.
 */
package concurrent;

public final class CancelToken extends task.CancelToken {
}
