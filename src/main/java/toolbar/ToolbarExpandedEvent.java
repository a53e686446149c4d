/*
 * The annotation toolbar's event that it was expanded; has no members.
 */
package toolbar;

import toolbar.event.ToolbarEvent;

public final class ToolbarExpandedEvent implements ToolbarEvent {
    public static final ToolbarExpandedEvent INSTANCE = new ToolbarExpandedEvent();
}
