/*
 * Puts text loaded for the editor into it on the UI thread (TaskDispatcher kind 12 queues it):
 * the activity takes the text with its cache key, falling back to plain text highlighting when the
 * lines average more than 8000 characters (veryLongLines). longLines (over 500) is handed over with
 * it; nothing in the editor reads it.
 */
package androidx.media3.session;

import app.editor.BaseEditorActivity;

public class EditorLoadTask implements Runnable {
    public final boolean veryLongLines;
    public final BaseEditorActivity activity;
    public final String text;
    public final String cacheKey;
    public final boolean longLines;

    public EditorLoadTask(boolean veryLongLines, BaseEditorActivity activity, String text, String cacheKey,
            boolean longLines) {
        this.veryLongLines = veryLongLines;
        this.activity = activity;
        this.text = text;
        this.cacheKey = cacheKey;
        this.longLines = longLines;
    }

    @Override
    public void run() {
        activity.setContent(text, cacheKey, veryLongLines);
    }
}
