package toolbar.event;

/**
 * Field-less toolbar event exposed as INSTANCE; equality is identity.
 */
public final class EmptyToolEventO implements ToolbarEvent {
    public static final EmptyToolEventO INSTANCE = new EmptyToolEventO();
}
