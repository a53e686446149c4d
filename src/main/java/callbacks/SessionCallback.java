/*
 * A callback of the media session (app.task.DispatchRunnable kind 5 posts it with a handle to the
 * session's application thread). The runnable it is posted in is not in the tree yet, so no
 * method of it is called and it declares nothing.
 */
package callbacks;

public interface SessionCallback {
}
