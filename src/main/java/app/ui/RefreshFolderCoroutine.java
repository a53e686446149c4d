/*
 * Coroutine body that acts on the fragment, with the same create, invoke and invokeSuspend pattern
 * as OpenStorageHelpCoroutine. invoke builds a fresh copy with the new continuation and runs its
 * invokeSuspend, which never suspends and returns Unit. Kind 0 calls refreshList. Kind 2, which is
 * any kind other than 0 or 1 after create, passes false to setRefreshing. Kind 1 turns the current
 * path into a File and reads lastModified only for an existing directory.
 */
package app.ui;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final AppConstants fragment;

    /**
     * kind decides which branch both create and invokeSuspend take.
     */
    public RefreshFolderCoroutine(AppConstants fragment, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                return new RefreshFolderCoroutine(fragment, completion, 0);
            }
            case 1: {
                return new RefreshFolderCoroutine(fragment, completion, 1);
            }
            // Any kind other than 0 or 1 becomes 2 in the copy; for example, kind 5 copies as 2
            // and runs the setRefreshing branch.
            default: {
                return new RefreshFolderCoroutine(fragment, completion, 2);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                return ((RefreshFolderCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((RefreshFolderCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((RefreshFolderCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before the fragment is touched.
                ResultKt.throwOnFailure(result);
                fragment.refreshList();
                break;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // currentPath is read when the coroutine runs, not when it was created.
                String path = fragment.currentPath;
                fragment.getClass();
                File file;
                // new File throws NullPointerException for a null path; the catch turns that into
                // a null file, so the checks below are skipped.
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                }
                // Only an existing directory reaches lastModified; a regular file or a missing
                // path does not.
                if (file != null && file.exists() && file.isDirectory()) {
                    file.lastModified();
                }
                fragment.getClass();
                break;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                fragment.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
