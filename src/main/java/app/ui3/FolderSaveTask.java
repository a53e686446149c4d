/*
 * Block launched on the IO scheduler after a receive folder was picked in the transfer settings
 * (kind 1): saves the folder as "receivePath", the key the settings screen reads back.
 */
package app.ui3;

import android.content.Context;

import com.tellevo.file.activity.TransferSettingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FolderSaveTask implements Function2<Object, Object, Object> {
    public final TransferSettingActivity activity;
    public final String folder;
    public final Continuation continuation;
    public final int kind;

    public FolderSaveTask(TransferSettingActivity activity, String folder, Continuation continuation, int kind) {
        this.activity = activity;
        this.folder = folder;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.activity.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).edit()
                .putString("receivePath", this.folder).apply();
        return Unit.INSTANCE;
    }
}
