/*
 * The five-minute timeout task of the charging watch as StorageTask posts it: the same task as
 * app.timer.TimeoutTask, which implements this type (when it runs, the owner's timeout runs).
 */
package timer;

public interface Runner extends Runnable {
}
