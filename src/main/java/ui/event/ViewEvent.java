package ui.event;

/**
 * An event of a view, as ui.popup.ValueHolder's handler takes it. It has no members of its own.
 */
public interface ViewEvent {
}
