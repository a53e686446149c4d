/*
 * Opens TextEditorActivity with the given text under the "text" extra, launched in a new task.
 */
package app.util3;

import android.app.Activity;
import android.content.Intent;

import com.tellevo.file.editor.TextEditorActivity;

public abstract class TextEditorLauncher {

    public static void openInTextEditor(Activity act, String text) {
        Intent intent = new Intent(act, TextEditorActivity.class);
        intent.putExtra("text", text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
    }
}
