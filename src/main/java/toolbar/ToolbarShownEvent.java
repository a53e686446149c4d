/*
 * The annotation toolbar's event that it was shown; has no members.
 */
package toolbar;

import toolbar.event.ToolbarEvent;

public final class ToolbarShownEvent implements ToolbarEvent {
    public static final ToolbarShownEvent INSTANCE = new ToolbarShownEvent();
}
