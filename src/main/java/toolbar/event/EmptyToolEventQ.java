package toolbar.event;

/**
 * Field-less toolbar event reached via INSTANCE, compared by identity.
 */
public final class EmptyToolEventQ implements ToolbarEvent {
    public static final EmptyToolEventQ INSTANCE = new EmptyToolEventQ();
}
