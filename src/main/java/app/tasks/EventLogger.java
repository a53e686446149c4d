/*
 * The measurement service's logger as the deferred deep link handler reaches it: the ContactSource
 * channels (analytics is a plain stand-in here).
 */
package app.tasks;

public class EventLogger extends ContactSource {
}
