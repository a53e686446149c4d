/*
 * Serves as a single function object whose action code picks one of several steps used by the
 * editor's Rx chains. It reads file text with the activity's current encoding, passes text on to
 * loadTextAsync, resolves the open URI to a path and reads the saved language and scheme ids for
 * that extension, or handles a failed load or save by closing the progress dialog. The Rx code
 * relies on the callers choosing the matching code: for example, action 0 as the IO mapper and
 * action 1 as the main-thread consumer.
 */
package app.editor;

import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.core.FileUtil2;
import app.func.OneArgFunction;
import app.util.Unit;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.editor.TextEditorActivity;

import java.io.File;

public final class FileLoadCallback implements OneArgFunction {
    public final int action;

    public final TextEditorActivity activity;

    @Override
    public final Object invoke(Object object) {
        String it;
        Unit unit;
        String file;
        switch (this.action) {
            case 0:
                it = (String) object;
                return activity.readFileText(it, activity.encoding);
            case 1:
                file = (String) object;

                activity.loadTextAsync(file);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                Uri uri = (Uri) object;
                // The path comes from the activity's fileUri, not from the emitted uri argument.
                it = FileUtil.getPathFromUri(activity, activity.fileUri);

                File file1;
                try {
                    // If no path was found, new File(null) throws NullPointerException; it is
                    // caught here and the preference lookup is skipped, but the null path is still
                    // returned.
                    file1 = new File(it);
                } catch (Exception e) {
                    e.printStackTrace();
                    file1 = null;
                }

                if (file1 != null && file1.exists()) {
                    activity.languageCode = FileUtil2.getFileExtension(file1);
                    if (activity.languageCode != null && activity.languageCode.length() <= 5) {
                        // Keys are the extension with a prefix. For "java" they are codeLang_java
                        // and codeColor_java, both read from the same preferences file, with -1
                        // when unset.
                        String var = "codeLang_" + activity.languageCode;
                        SharedPreferences preference = activity.getSharedPreferences("DolphinAndroidCommon", 0);
                        activity.savedLanguageId = preference.getInt(var, -1);
                        String key = "codeColor_" + activity.languageCode;
                        SharedPreferences preference2 = activity.getSharedPreferences("DolphinAndroidCommon", 0);
                        activity.savedColorSchemeId = preference2.getInt(key, -1);
                    }
                }

                return it;
            case 3:
                Throwable error = (Throwable) object;

                activity.showProgressDone();
                error.printStackTrace();
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                Throwable ex = (Throwable) object;

                activity.showProgressDone();
                Toast.makeText(activity, "can not save file " + ex.getMessage(), 1).show();
                ex.printStackTrace();
                unit = Unit.INSTANCE;
                return unit;
            // Same handling as action 4: close the dialog, show the message, print the trace.
            case 5:
                ex = (Throwable) object;

                activity.showProgressDone();
                Toast.makeText(activity, "can not save file " + ex.getMessage(), 1).show();
                ex.printStackTrace();
                unit = Unit.INSTANCE;
                return unit;
            // Any other code closes the progress dialog first and then loads the text, which opens
            // a new one.
            default:
                file = (String) object;

                activity.showProgressDone();
                activity.loadTextAsync(file);
                unit = Unit.INSTANCE;
                return unit;
        }

    }

    public FileLoadCallback(TextEditorActivity activity, int act) {
        this.action = act;
        this.activity = activity;
    }
}
