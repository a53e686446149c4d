/*
 * Callback of the hex viewer's file opening: it carries the viewer activity that the load steps
 * (BackgroundTask kinds 27 and 28) show their result in.
 */
package app.hexopen;

public class OpenFileCallback {
    public final Object activity;

    public OpenFileCallback(Object activity) {
        this.activity = activity;
    }
}
