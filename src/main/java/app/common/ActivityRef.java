/*
 * The activity a background job reports its results to.
 */
package app.common;

public final class ActivityRef {
    public final Object activity;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }
}
