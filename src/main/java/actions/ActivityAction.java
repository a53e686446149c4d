package actions;

/**
 * Action bound to an activity and chosen by kind. The first commit only builds it (kind 11 for
 * ZxingCaptureActivity, whose constructor drops the instance), so running it does nothing.
 */
public final class ActivityAction implements Runnable {
    public final int kind;
    public final Object activity;

    public ActivityAction(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
