/*
 * Stands in for Play services' OnFailureListener under the name the callers use: it is the real
 * listener type.
 */
package async;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
