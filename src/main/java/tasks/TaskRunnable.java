/*
 * The coroutine body ZipActivity.startLoading runs on the background dispatcher (kind 5): it
 * checks the file at path off the UI thread, then, on the main thread, hands the activity, whether
 * the file exists, its absolute path and the request id to ZipTaskCoroutine, which shows the
 * file's fragment. A path that cannot be made into a File counts as a missing file with an empty
 * path.
 */
package tasks;

import com.tellevo.file.activity.ZipActivity;

import java.io.File;

import app.ui2.ZipTaskCoroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class TaskRunnable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String path;
    public final ZipActivity activity;
    public final String id;
    public int label;

    public TaskRunnable(String path, ZipActivity activity, String id, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.path = path;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskRunnable(path, activity, id, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskRunnable) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                File file;
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                }
                boolean exists = file != null && file.exists();
                String absolutePath = file != null ? file.getAbsolutePath() : "";
                label = 1;
                Object done = BuildersKt.withContext(Dispatchers.getMain(),
                        new ZipTaskCoroutine(activity, exists, absolutePath, id, null, 1), this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
