/*
 * Opens a folder in the file browser as a Kotlin coroutine body: the transfer screen launches it
 * on an IO scope when its path changes (kind 1). invoke creates a fresh instance through create
 * and runs invokeSuspend, which opens the folder through ShareUtil.openFolder and returns Unit.
 */
package ui;

import androidx.fragment.app.FragmentActivity;

import app.support5.ShareUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class OpenFolderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final String folder;
    public final int kind;

    public OpenFolderTask(FragmentActivity activity, String folder, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ShareUtil.openFolder(activity, folder);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenFolderTask(activity, folder, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenFolderTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
