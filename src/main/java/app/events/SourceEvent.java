/*
 * An event from a source, handed to a SourceHandler by DispatchRunnable's default kind.
 */
package app.events;

public class SourceEvent {
}
