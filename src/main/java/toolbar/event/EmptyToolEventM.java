package toolbar.event;

/**
 * Field-less toolbar event shared as INSTANCE, compared by identity.
 */
public final class EmptyToolEventM implements ToolbarEvent {
    public static final EmptyToolEventM INSTANCE = new EmptyToolEventM();
}
