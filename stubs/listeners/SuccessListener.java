// Stand-in for Play services' OnSuccessListener under the name the callers use: told the result of a task
// that succeeded. It is the real listener type, so an implementer can be handed to a Task.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
