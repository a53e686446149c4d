package toolbar.event;

/**
 * Field-less toolbar event reached through INSTANCE; compares by identity.
 */
public final class EmptyToolEventL implements ToolbarEvent {
    public static final EmptyToolEventL INSTANCE = new EmptyToolEventL();
}
