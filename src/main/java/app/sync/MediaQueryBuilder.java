/*
 * State of the charging watch that pauses background work: the handler the battery updates are
 * posted to, whether the timeout is enabled (device unplugged), whether the watch is active, and
 * the five-minute timeout task.
 */
package app.sync;

public class MediaQueryBuilder {
    public Object handler;
    public boolean enabled;
    public boolean active;
    public Object timeoutTask;
}
