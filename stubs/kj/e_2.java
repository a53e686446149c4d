// Stands in for Play services Tasks' OnFailureListener: onFailure is called with the task's exception under a short name.
// It is the real listener type, so an implementer can be handed to a task.
package kj;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    @Override
    void onFailure(Exception e);
}
