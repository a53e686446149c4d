/*
 * Stands in for Play services' listener runner (obfuscated in the library): a listener of a task
 * (listener) with the object it runs under (source: the lock the call is made under, or the
 * SettingsLoader of a success continuation), and, for a continuation, the task its outcome
 * completes.
 */
package async;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ListenerRunner implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Object source;
    public volatile Object listener;
    public final SettingsTask resultTask;

    public ListenerRunner(Object source, Object listener, SettingsTask resultTask) {
        this.source = source;
        this.listener = listener;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        if (resultTask != null) {
            resultTask.setResult(result);
        }
    }

    @Override
    public void onFailure(Exception error) {
        if (resultTask != null) {
            resultTask.setError(error);
        }
    }

    @Override
    public void onCanceled() {
        if (resultTask != null) {
            resultTask.cancel();
        }
    }
}
