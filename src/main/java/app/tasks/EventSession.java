/*
 * A measurement session as the event callback sees it: its log channel (analytics is a plain
 * stand-in here).
 */
package app.tasks;

public class EventSession {
    public final ContactSource.Channel logger = new ContactSource.Channel("warn");
}
