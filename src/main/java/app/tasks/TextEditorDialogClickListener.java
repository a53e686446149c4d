/*
 * Handles clicks for the editor's dialogs; kind selects the dialog, and which is the chosen row.
 * The encoding dialog (kind 0) stores the charset, then rereads the open file through
 * TextEditorCallback kind 0 and shows it through kind 1. The language and scheme dialogs apply and
 * persist the chosen index, and the other kinds save, report a failure, or close the editor.
 */
package app.tasks;

import android.content.DialogInterface;
import android.widget.Toast;

import app.dispatch.ErrorHandler;
import app.task.SwitchingCallback;

import com.tellevo.file.R;
import com.tellevo.file.editor.TextEditorActivity;

import java.io.File;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TextEditorDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TextEditorActivity activity;

    public TextEditorDialogClickListener(TextEditorActivity textEditorActivity, int i) {
        this.kind = i;
        this.activity = textEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        TextEditorActivity activity = this.activity;
        switch (i) {
            case 0: {
                int state = TextEditorActivity.defaultMode;
                // which indexes R.array.txt_viewer_encodings, so the dialog rows must follow that
                // array's order.
                String str = activity.getResources().getStringArray(R.array.txt_viewer_encodings)[which];
                // Nothing changes unless h00.k_2.a reports a mismatch with the current charset.
                // With no open file, only the charset field is updated and the text is not
                // reloaded.
                if (!h00.k_2.a(str, activity.encoding)) {
                    activity.encoding = str;
                    File file = activity.file;
                    if (file == null) {
                        break;
                    } else {
                        String path = file.getAbsolutePath();
                        // Rereads the file: TextEditorCallback kind 0 reads it using the new
                        // activity.charset, and kind 1 passes the text to loadFromText. Errors go
                        // to ErrorHandler 8.
                        iz.j_2 source = xy.b.e(path);
                        TextEditorCallback textEditorCallback = new TextEditorCallback(activity, 0);
                        SwitchingCallback switchingCallback = new SwitchingCallback(25, textEditorCallback);
                        xy.b observable = new iz.f_2(source, switchingCallback, 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread());
                        TextEditorCallback loadCallback = new TextEditorCallback(activity, 1);
                        SwitchingCallback onNext = new SwitchingCallback(26, loadCallback);
                        ErrorHandler errorHandler = new ErrorHandler(8);
                        SwitchingCallback onError = new SwitchingCallback(27, errorHandler);
                        observable.i(new gz.c_2(onNext, onError, ez.c_2.b));
                        break;
                    }
                }
                break;
            }
            case 1: {
                int state = TextEditorActivity.defaultMode;
                // true makes applyLanguage persist the choice for this file extension, within the
                // limits it checks.
                activity.applyLanguage(which, true);
                dialog.dismiss();
                break;
            }
            case 2: {
                int state = TextEditorActivity.defaultMode;
                activity.applyColorScheme(which, true);
                dialog.dismiss();
                break;
            }
            case 3: {
                int state = TextEditorActivity.defaultMode;
                activity.checkStorageAccess(true);
                break;
            }
            case 4: {
                int state = TextEditorActivity.defaultMode;
                Toast.makeText(activity, "can not save file", 1).show();
                dialog.dismiss();
                break;
            }
            case 5: {
                int state = TextEditorActivity.defaultMode;
                activity.saveFile(dialog, true);
                break;
            }
            // Any kind above 5 finishes the activity and then dismisses the dialog.
            default: {
                int state = TextEditorActivity.defaultMode;
                activity.finish();
                dialog.dismiss();
                break;
            }
        }
    }
}
