/*
 * A loader that runs its work as a job; job is the job in progress, cleared once it has
 * completed (BaseViewModel, case 25).
 */
package loader;

public class TaskLoader {
    public Object job;
}
