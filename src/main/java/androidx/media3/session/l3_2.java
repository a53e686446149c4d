/*
 * Puts loaded text into the editor on the UI thread (app.folder.ops.TaskRunnable kind 13 queues
 * it): the same task as EditorLoadTask, under the name this caller uses. App code under the
 * renamed package its caller imports.
 */
package androidx.media3.session;

import app.editor.BaseEditorActivity;

public final class l3_2 extends EditorLoadTask {
    public l3_2(boolean veryLongLines, BaseEditorActivity editor, String content, String cacheKey,
            boolean longLines) {
        super(veryLongLines, editor, content, cacheKey, longLines);
    }
}
