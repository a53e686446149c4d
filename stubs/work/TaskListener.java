// Stand-in for a queued completion listener of Play services' Task under the name the listener queue uses: told
// once the task has finished.
package work;

public interface TaskListener {
    void onComplete(Task task);
}
