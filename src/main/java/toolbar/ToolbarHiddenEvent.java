/*
 * The annotation toolbar's event that it was hidden; has no members.
 */
package toolbar;

import toolbar.event.ToolbarEvent;

public final class ToolbarHiddenEvent implements ToolbarEvent {
    public static final ToolbarHiddenEvent INSTANCE = new ToolbarHiddenEvent();
}
