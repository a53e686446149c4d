/*
 * Runs after a save attempt and receives its success as a Boolean: it dismisses the activity's
 * progress and the optional dialog, then either finishes the activity when finishAfter is set or,
 * on success, refreshes the toolbar title and rebuilds the options menu. Modes 0 and 1 behave the
 * same; any other mode also shows a toast on failure and, for external storage Uris, titles the
 * toolbar with the document's display name instead of the file name.
 */
package app.editor;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tellevo.file.editor.TextEditorActivity;

import java.io.File;

import app.support5.DocumentUtils;

public final class SaveResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * mode only selects the switch branch; 0 and 1 run identical code and every other value takes
     * the default branch.
     */
    public final int mode;
    public final TextEditorActivity activity;
    public final DialogInterface dialog;
    /**
     * When true the activity is finished after the save whether or not it succeeded, and the title
     * is left alone.
     */
    public final boolean finishAfter;

    public SaveResultHandler(TextEditorActivity activity, DialogInterface dialogInterface, boolean finishAfter, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialogInterface;
        this.finishAfter = finishAfter;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isExternalStorageUri;
        switch (mode) {
            case 0:
                // obj is unboxed below, so a null result would throw, but only when finishAfter is
                // false, since a true flag finishes before the unboxing.
                Boolean success = (Boolean) obj;
                TextEditorActivity textEditorActivity = activity;
                int defaultMode = TextEditorActivity.defaultMode;
                textEditorActivity.dismissProgress();
                DialogInterface dialogInterface = dialog;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                boolean shouldFinish = finishAfter;
                if (shouldFinish) {
                    textEditorActivity.finish();
                } else if (success.booleanValue()) {
                    boolean modified = textEditorActivity.dirty;
                    File file = textEditorActivity.file;
                    // A dirty buffer gets a leading star, so notes.txt with unsaved edits shows as
                    // *notes.txt.
                    if (modified) {
                        ((Toolbar) textEditorActivity.getBinding().toolbar).setTitle("*" + file.getName());
                    } else {
                        ((Toolbar) textEditorActivity.getBinding().toolbar).setTitle(file.getName());
                    }
                    // Rebuilding the menu lets items that depend on the saved state be evaluated
                    // again.
                    textEditorActivity.invalidateOptionsMenu();
                }
                return rz.u_2.a;
            case 1:
                Boolean success2 = (Boolean) obj;
                TextEditorActivity textEditorActivity2 = activity;
                int defaultMode2 = TextEditorActivity.defaultMode;
                textEditorActivity2.dismissProgress();
                DialogInterface dialogInterface2 = dialog;
                if (dialogInterface2 != null) {
                    dialogInterface2.dismiss();
                }
                boolean shouldFinish2 = finishAfter;
                if (shouldFinish2) {
                    textEditorActivity2.finish();
                } else if (success2.booleanValue()) {
                    boolean modified2 = textEditorActivity2.dirty;
                    File file2 = textEditorActivity2.file;
                    if (modified2) {
                        ((Toolbar) textEditorActivity2.getBinding().toolbar).setTitle("*" + file2.getName());
                    } else {
                        ((Toolbar) textEditorActivity2.getBinding().toolbar).setTitle(file2.getName());
                    }
                    textEditorActivity2.invalidateOptionsMenu();
                }
                return rz.u_2.a;
            default:
                Boolean success3 = (Boolean) obj;
                TextEditorActivity textEditorActivity3 = activity;
                int defaultMode3 = TextEditorActivity.defaultMode;
                textEditorActivity3.dismissProgress();
                DialogInterface dialogInterface3 = dialog;
                if (dialogInterface3 != null) {
                    dialogInterface3.dismiss();
                }
                // The failure toast comes before the finish check, so a failed save still shows it
                // when the activity then finishes; the 1 passed is Toast.LENGTH_LONG.
                if (!success3.booleanValue()) {
                    Context context = textEditorActivity3;
                    Object[] messageArgs = {textEditorActivity3.fileUri};
                    StringBuilder sb = new StringBuilder("can not save ");
                    sb.append(messageArgs[0]);
                    Toast.makeText(context, sb.toString(), 1).show();
                }
                if (finishAfter) {
                    textEditorActivity3.finish();
                } else if (success3.booleanValue()) {
                    isExternalStorageUri = textEditorActivity3.isExternalStorageUri();
                    File file3 = textEditorActivity3.file;
                    // file may be null here, which gives a null name unless the Uri branch below
                    // supplies one.
                    String name = file3 != null ? file3.getName() : null;
                    if (isExternalStorageUri) {
                        // For external storage Uris the display name from DocumentUtils replaces
                        // the file name.
                        name = DocumentUtils.getDisplayName(textEditorActivity3, textEditorActivity3.fileUri);
                    }
                    if (textEditorActivity3.dirty) {
                        ((Toolbar) textEditorActivity3.getBinding().toolbar).setTitle("*" + name);
                    } else {
                        ((Toolbar) textEditorActivity3.getBinding().toolbar).setTitle(name);
                    }
                    textEditorActivity3.invalidateOptionsMenu();
                }
                return rz.u_2.a;
        }
    }
}
