/*
 * The zip screen's start-up body (kind 4), launched on a background scope once onCreate has read
 * the path extra and the data uri: it keeps what is to be opened in holder and hands over to the
 * screen's own steps on the UI thread, the path ones (ZipActivityTask 0: title and status, 1: start
 * loading) when a path was given, else the uri ones (2 and 3). With neither, nothing happens.
 */
package loaders;

import android.text.TextUtils;

import app.ui3.ZipActivityTask;

import com.tellevo.file.activity.ZipActivity;

import refs.ValueHolder;

public final class ZipLoadTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ZipActivity activity;
    public final ValueHolder holder;
    public final int kind;

    public ZipLoadTask(ZipActivity activity, ValueHolder holder, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object value, vz.c_2 continuation) {
        return new ZipLoadTask(this.activity, this.holder, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZipLoadTask) create(scope, (vz.c_2) continuation)).invokeSuspend(rz.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        final ZipActivity activity = this.activity;
        final int first;
        if (!TextUtils.isEmpty(activity.filePath)) {
            holder.value = activity.filePath;
            first = 0;
        } else if (activity.dataUri != null) {
            holder.value = activity.dataUri;
            first = 2;
        } else {
            return rz.u_2.a;
        }
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            new ZipActivityTask(activity, null, first).invoke(null, null);
            new ZipActivityTask(activity, null, first + 1).invoke(null, null);
        });
        return rz.u_2.a;
    }
}
