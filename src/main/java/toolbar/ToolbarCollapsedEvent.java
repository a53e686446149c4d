/*
 * The annotation toolbar's event that it was collapsed; has no members.
 */
package toolbar;

import toolbar.event.ToolbarEvent;

public final class ToolbarCollapsedEvent implements ToolbarEvent {
    public static final ToolbarCollapsedEvent INSTANCE = new ToolbarCollapsedEvent();
}
