package lifecycle;

/**
 * An action with a kind and a priority that can be put back to its first state with reset.
 */
public interface LifecycleAction {
    void reset();

    int getKind();

    int getPriority();
}
