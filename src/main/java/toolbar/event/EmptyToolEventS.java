package toolbar.event;

/**
 * Field-less toolbar event exposed as INSTANCE; equality is identity.
 */
public final class EmptyToolEventS implements ToolbarEvent {
    public static final EmptyToolEventS INSTANCE = new EmptyToolEventS();
}
