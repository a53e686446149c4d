/*
 * Suspend lambda that stores an integer in the app's shared preferences under a key built from the
 * owner's languageCode, with the key prefix chosen by mode. create copies the fields into a new
 * job bound to the given completion. invoke builds that job and runs invokeSuspend at once, and
 * invokeSuspend writes the value synchronously without suspending.
 */
package app.editor;

import dramerex.g_2;

import android.content.SharedPreferences;

import app.support5.CoroutineResultUtil;

import f00.Function2;

import rz.Unit;

import coroutines.context.Continuation;

import wz.CoroutineSingletons;

import xz.SuspendLambda;

/**
 * 把 value 写入 "DolphinAndroidCommon"：mode 0 保存为当前语言的 codeLang_ 键，其余 mode 保存为 codeColor_ 键。
 */
public final class SavePreferenceJob extends SuspendLambda implements Function2 {
    public final int value;
    public final int mode;
    public final BaseEditorActivity owner;

    public SavePreferenceJob(BaseEditorActivity activity, int value, Continuation continuation, int mode) {
        super(2, continuation);
        this.owner = activity;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Mode 0 is copied as it is, while any other mode is normalized to 1, which invokeSuspend
        // handles in the same way as every other non-zero mode.
        switch (mode) {
            case 0: {
                return new SavePreferenceJob(this.owner, this.value, completion, 0);
            }
            default: {
                return new SavePreferenceJob(this.owner, this.value, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                return ((SavePreferenceJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((SavePreferenceJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons coroutineSuspended;
        String lang;
        switch (mode) {
            case 0: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before anything is written.
                CoroutineResultUtil.throwOnFailure(arg1);
                // The key combines the codeLang_ prefix with the owner's languageCode, so each
                // language keeps its own stored value.
                lang = g_2.l("codeLang_", this.owner.languageCode);
                SharedPreferences prefs =
                        this.owner.getSharedPreferences("DolphinAndroidCommon", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(lang, this.value);
                // commit blocks until the value has been written to storage.
                editor.commit();
                return Unit.INSTANCE;
            }
            default: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(arg1);
                lang = g_2.l("codeColor_", this.owner.languageCode);
                SharedPreferences prefs =
                        this.owner.getSharedPreferences("DolphinAndroidCommon", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(lang, this.value);
                editor.commit();
                return Unit.INSTANCE;
            }
        }
    }
}
