/*
 * Stands in for Play services' TaskUtil.setResultOrApiException under the two names the binder
 * callbacks use: a successful status completes the task with the result, any other fails it with
 * an ApiException. Hands on to TaskUtil; for the app's renamed completion source (kj.j_2, as the
 * module-install callback holds it) it does the same through that source.
 */
package app.support5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackNotifier {
    private CallbackNotifier() {
    }

    @SuppressWarnings("unchecked")
    public static void notify(Status status, Object result, TaskCompletionSource completion) {
        TaskUtil.setResultOrApiException(status, result, (TaskCompletionSource<Object>) completion);
    }

    public static void b(Status status, Object result, TaskCompletionSource completion) {
        notify(status, result, completion);
    }

    public static void b(Status status, Object result, kj.j_2 completion) {
        if (status.isSuccess()) {
            completion.b(result);
        } else {
            completion.a(ApiExceptionUtil.fromStatus(status));
        }
    }
}
