/*
 * Stand-in for FileDownloader's entry point as the task launcher asks it for the lost-service-
 * connection handler (FileDownloader.getImpl().getLostConnectedHandler()) in the app's renamed
 * copy: INSTANCE, and the one download.TaskDispatcher it gives.
 */
package download;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    private volatile TaskDispatcher dispatcher;

    private DispatcherHolder() {
    }

    public TaskDispatcher getDispatcher() {
        TaskDispatcher current = this.dispatcher;
        if (current == null) {
            synchronized (this) {
                current = this.dispatcher;
                if (current == null) {
                    current = new TaskDispatcher();
                    this.dispatcher = current;
                }
            }
        }
        return current;
    }
}
