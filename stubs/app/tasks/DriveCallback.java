/*
 * Stands in for Play services' TaskCompletionSource under the name the location callbacks complete;
 * it is that class.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DriveCallback extends TaskCompletionSource<Object> {
}
