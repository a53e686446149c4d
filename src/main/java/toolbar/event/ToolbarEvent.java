/*
 * An event of the annotation toolbar (DockStateChanged, UndoAvailabilityChanged, the EmptyToolEvent
 * singletons, ...); marks the kinds and has no members.
 */
package toolbar.event;

public interface ToolbarEvent {
}
