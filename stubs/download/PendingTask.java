/*
 * Stand-in for FileDownloader's task starter (ITaskHunter.IStarter) in the app's renamed copy:
 * start() launches the task it stands for.
 */
package download;

public interface PendingTask {
    void start();
}
