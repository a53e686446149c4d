package target;

/**
 * A base class for targets that does nothing when destroyed.
 */
public abstract class BaseTarget implements Target {

    /**
     * Final, so subclasses cannot add their own cleanup on destroy.
     */
    @Override
    public final void onDestroy() {
    }
}
