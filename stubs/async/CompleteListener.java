/*
 * Stands in for Play services' OnCompleteListener under the name the callers use: it is the real
 * listener type, told the finished task (a Promise).
 */
package async;

import com.google.android.gms.tasks.OnCompleteListener;

public interface CompleteListener<T> extends OnCompleteListener<T> {
}
