/*
 * Callback used by the editor's load streams, with kind selecting the step. Kind 0 reads a path
 * using the activity's charset, kind 1 and the default case pass text to loadFromText, and kind 2
 * resolves the file path and reloads the stored language and scheme for its extension. Kinds 3 to
 * 5 handle errors by hiding the progress indicator and printing the error; 4 and 5 also show a
 * toast.
 */
package app.tasks;

import android.net.Uri;
import android.widget.Toast;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.editor.TextEditorActivity;

import compat.ByteWiper;

import java.io.File;

public final class TextEditorCallback implements g00.l_2 {
    public final int kind;
    public final TextEditorActivity activity;

    public TextEditorCallback(TextEditorActivity textEditorActivity, int i) {
        this.kind = i;
        this.activity = textEditorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        sz.u_2 unit = sz.u_2.a;
        TextEditorActivity activity = this.activity;
        switch (i) {
            case 0: {
                String path = (String) obj;
                int state = TextEditorActivity.defaultMode;
                // Uses activity.charset at call time, so a charset chosen in the encoding dialog
                // applies to this read.
                return activity.readFileText(path, activity.encoding);
            }
            case 1: {
                String text = (String) obj;
                int state = TextEditorActivity.defaultMode;
                activity.loadTextAsync(text);
                return unit;
            }
            case 2: {
                // The argument is not used; the path is resolved from activity.fileUri.
                Uri uri = (Uri) obj;
                int state = TextEditorActivity.defaultMode;
                String pathFromUri = FileUtil.getPathFromUri(activity, activity.fileUri);
                File file = null;
                // If the path cannot be resolved (for example it is null), the exception is
                // printed and file stays null. The extension and stored indices are then left
                // unchanged.
                try {
                    file = new File(pathFromUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null && file.exists()) {
                    activity.languageCode = ByteWiper.getExtension(file);
                    String str = activity.languageCode;
                    // Uses the same 5-character limit as the save in applyLanguage and
                    // applyColorScheme. For example, "json" reads its stored values, while
                    // "markdown" keeps both at -1.
                    if (str != null && str.length() <= 5) {
                        activity.savedLanguageId = activity.getSharedPreferences("DolphinAndroidCommon", 0).getInt(dramerex.g_2.l("codeLang_", activity.languageCode), -1);
                        activity.savedColorSchemeId = activity.getSharedPreferences("DolphinAndroidCommon", 0).getInt(dramerex.g_2.l("codeColor_", activity.languageCode), -1);
                    }
                }
                // Returns the resolved path even when no file exists there, so the next stage
                // always receives a value.
                return pathFromUri;
            }
            case 3: {
                int state = TextEditorActivity.defaultMode;
                activity.dismissProgress();
                ((Throwable) obj).printStackTrace();
                return unit;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                int state = TextEditorActivity.defaultMode;
                activity.dismissProgress();
                Toast.makeText(activity, "can not save file " + th.getMessage(), 1).show();
                th.printStackTrace();
                return unit;
            }
            case 5: {
                Throwable th2 = (Throwable) obj;
                int state = TextEditorActivity.defaultMode;
                activity.dismissProgress();
                Toast.makeText(activity, "can not save file " + th2.getMessage(), 1).show();
                th2.printStackTrace();
                return unit;
            }
            default: {
                String text = (String) obj;
                int state = TextEditorActivity.defaultMode;
                activity.dismissProgress();
                activity.loadTextAsync(text);
                return unit;
            }
        }
    }
}
