package toolbar.event;

/**
 * Field-less toolbar event shared through INSTANCE; compares by identity.
 */
public final class EmptyToolEventP implements ToolbarEvent {
    public static final EmptyToolEventP INSTANCE = new EmptyToolEventP();
}
