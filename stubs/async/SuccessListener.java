/*
 * Stands in for Play services' OnSuccessListener under the name the callers use: it is the real
 * listener type.
 */
package async;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener<T> extends OnSuccessListener<T> {
}
