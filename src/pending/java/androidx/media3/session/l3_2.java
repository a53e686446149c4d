/*
 * Puts text loaded for the Sora editor into it on the UI thread (app.folder.ops.TaskRunnable
 * queues it): the editor takes the text with its cache key, resetting to the plain default
 * language when the lines average more than 8000 characters (veryLongLines). longLines (over 500)
 * is handed over with it; nothing reads it. The same task as EditorLoadTask, for the other editor
 * version. App code under the renamed package its caller imports.
 */
package androidx.media3.session;

import app.tasks.SoraTextEditorActivity;

public final class l3_2 implements Runnable {
    public final boolean veryLongLines;
    public final SoraTextEditorActivity editor;
    public final String content;
    public final String cacheKey;
    public final boolean longLines;

    public l3_2(boolean veryLongLines, SoraTextEditorActivity editor, String content, String cacheKey,
            boolean longLines) {
        this.veryLongLines = veryLongLines;
        this.editor = editor;
        this.content = content;
        this.cacheKey = cacheKey;
        this.longLines = longLines;
    }

    @Override
    public void run() {
        editor.loadContent(content, cacheKey, veryLongLines);
    }
}
