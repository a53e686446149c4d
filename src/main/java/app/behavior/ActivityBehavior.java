package app.behavior;

/**
 * Behaviour bound to an activity and chosen by kind. The first commit only builds it (kind 3 in
 * AppsActivity's constructor, which drops the instance), so running it does nothing.
 */
public final class ActivityBehavior implements Runnable {
    public final int kind;
    public final Object activity;

    public ActivityBehavior(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
