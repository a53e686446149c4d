/*
 * Stands in for Play services' TaskCompletionSource under the name the telemetry call completes;
 * it is that class.
 */
package app.task;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DriveCallback extends TaskCompletionSource<Object> {
}
