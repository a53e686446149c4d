/*
 * Stand-in for Play services' OnFailureListener under the name the callers use: told why a task
 * failed. It is the real listener type, so an implementer can be handed to a task.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
