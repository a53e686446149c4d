// Stand-in for Play services' TaskCompletionSource under the name the callers use: it is the real
// one.
package app.completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletion extends TaskCompletionSource<Object> {
}
