package toolbar.event;

/**
 * Field-less toolbar event shared through INSTANCE; equality is identity.
 */
public final class EmptyToolEventK implements ToolbarEvent {
    public static final EmptyToolEventK INSTANCE = new EmptyToolEventK();
}
