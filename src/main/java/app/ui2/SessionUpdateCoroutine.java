/*
 * Coroutine body that reloads a FileBrowserFragment2 at its current path. With reset set, it
 * reopens the path through openArchive. Otherwise it passes the path to openFile together with the
 * fragment's show-hidden setting and the refresh flag.
 */
package app.ui2;

import app.support5.CoroutineResultUtil;
import g00.Intrinsics;
import rz.Unit;
import s00.CoroutineScope;
import coroutines.context.Continuation;
import wz.CoroutineSingletons;

import java.io.File;

public final class SessionUpdateCoroutine extends xz.i implements f00.Function2 {
    public final boolean reset;
    public final FileBrowserFragment2 target;
    public final boolean refresh;

    public SessionUpdateCoroutine(boolean reset, FileBrowserFragment2 target, boolean refresh, Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
        this.target = target;
        this.refresh = refresh;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance carries the same flags and target with the new continuation, so each
        // invoke runs on its own copy.
        return new SessionUpdateCoroutine(this.reset, this.target, this.refresh, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        if (this.reset) {
            this.target.openArchive(this.target.path, Boolean.FALSE);
        } else {
            // Any error while opening is printed and swallowed, so the coroutine still completes
            // with Unit.a; the reset branch has no such guard.
            try {
                File file = new File(this.target.path);
                Intrinsics.e(this.target.sessionId, "session_uid");
                FileBrowserFragment2.openFile(this.target, file, this.target.settings.showHidden, this.refresh);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return Unit.a;
    }
}
