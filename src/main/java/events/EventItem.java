package events;

/**
 * An event value handed to app.ui.TaskDispatcher's invoke; the callers only check its type.
 */
public class EventItem {
}
