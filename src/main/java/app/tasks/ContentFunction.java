/*
 * Rereads the file that TextEditorActivity shows as text in the activity's current encoding, the
 * step that CallbackDispatcher kind 8 maps the emitted path through (this version's counterpart
 * of FileLoadCallback kind 0, used when another encoding is picked).
 */
package app.tasks;

import com.tellevo.file.editor.TextEditorActivity;

public final class ContentFunction implements g00.l_2 {
    public final TextEditorActivity activity;

    public ContentFunction(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.activity.readFileText((String) obj, this.activity.encoding);
    }
}
