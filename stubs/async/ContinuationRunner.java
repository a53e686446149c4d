/*
 * Stands in for Play services' continuation runner (obfuscated in the library): holds the
 * continuation to run on a finished task and the task its outcome completes; as a listener it
 * passes a success, failure or cancel of the task the continuation returned on to that task.
 */
package async;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ContinuationRunner implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final SettingsTask resultTask;

    public ContinuationRunner(Continuation continuation, SettingsTask resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception error) {
        resultTask.setError(error);
    }

    @Override
    public void onCanceled() {
        resultTask.cancel();
    }
}
