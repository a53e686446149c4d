/*
 * Handles item clicks in several dialogs of the text editor, and the action value given at
 * construction picks the behavior. Action 0 switches the charset and rereads the file in an Rx
 * chain that reads on the IO scheduler and then hands the text to loadTextAsync on the main
 * thread. Actions 1 and 2 apply a language or color scheme, ask for it to be saved and close the
 * dialog; the others check storage, report a failed save, save the file, or finish the activity.
 */
package app.editor;

import android.content.DialogInterface;
import android.widget.Toast;

import app.dispatch.CallbackAdapter;
import app.rx.CaptureSession;
import app.rx.Observable;
import app.rx.SchedulerHolder;
import app.rx.Schedulers;
import app.rx.SubscribeOperator;
import app.rx.UpstreamSource;
import app.util.Intrinsics;
import util.Preconditions;

import cn.talbetor.common.AppInfoQuery;

import com.tellevo.file.R;
import com.tellevo.file.editor.TextEditorActivity;

import java.io.File;

public final class DialogOptionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TextEditorActivity activity;

    public DialogOptionListener(TextEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // which is the position of the tapped item in the encoding array, so the array
                // order must match the dialog's item list.
                String chartset = activity.getResources().getStringArray(R.array.txt_viewer_encodings)[which];
                // Choosing the charset already in use does nothing, which avoids a needless
                // reread.
                if (!Intrinsics.areEqual(chartset, activity.encoding)) {
                    Intrinsics.checkNotNull(chartset);
                    activity.encoding = chartset;

                    File file = activity.file;
                    // With no file open, only the encoding field changes, and later reads use it.
                    if (file != null) {
                        UpstreamSource fileObservable = Observable.just(file.getAbsolutePath());

                        // Action 0 reads the path with the new encoding; action 1 then passes the
                        // text to loadTextAsync on the main thread.
                        FileLoadCallback function = new FileLoadCallback(activity, 0);
                        CallbackAdapter reader = new CallbackAdapter(23, function);
                        SubscribeOperator operator = new SubscribeOperator(fileObservable, reader, 2);
                        Observable observable = operator.subscribeOn(SchedulerHolder.ioScheduler).observeOn(Schedulers.mainThread());
                        FileLoadCallback fileasyncloadingdone = new FileLoadCallback(activity, 1);
                        CallbackAdapter onNext = new CallbackAdapter(24, fileasyncloadingdone);
                        AppInfoQuery errorHandler = new AppInfoQuery(9);
                        CallbackAdapter onError = new CallbackAdapter(25, errorHandler);
                        observable.subscribe(new CaptureSession(onNext, onError, Preconditions.decoderPool));
                    }

                }
                break;
            case 1:
                Intrinsics.checkNotNullParam(dialog, "dialog");
                // which is passed as the index into the language list, so an out-of-range item
                // falls back to plain text.
                activity.applyLanguage(which, true);
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParam(dialog, "dialog");
                activity.applyColorScheme(which, true);
                dialog.dismiss();
                break;
            case 3:
                activity.checkStorageAccess(true);
                break;
            case 4:
                Toast.makeText(activity, "can not save file", 1).show();
                dialog.dismiss();
                break;
            case 5:
                activity.saveFile(dialog, true);
                break;
            // Every action not listed above finishes the activity.
            default:
                activity.finish();
                dialog.dismiss();
                break;
        }

        return;

    }
}
