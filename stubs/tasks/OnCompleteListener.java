/*
 * Stand-in for Play services' OnCompleteListener as one of its implementers types it: told when a
 * task (a DriveCallback, a source that is its own task) has finished.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(DriveCallback task);
}
