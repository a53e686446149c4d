/*
 * A runnable of several jobs told apart by kind. Kind 12 puts text into the editor of
 * TextEditorActivity: the cache key of the text is worked out off the main thread, then the text
 * and its key are set on the UI thread (setContent, which also ends the progress). Kind 8 is the
 * media session's posted listener call (listener, controller info), whose listener type is not
 * in the tree yet; it does nothing.
 */
package app.task;

import com.tellevo.file.editor.TextEditorActivity;

import app.editor.BaseEditorActivity;

public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                final TextEditorActivity activity = (TextEditorActivity) this.target;
                final String text = (String) this.arg;
                final String cacheKey = BaseEditorActivity.buildCacheKey(text);
                activity.runOnUiThread(() -> activity.setContent(text, cacheKey, false));
                return;
            }
            default:
                return;
        }
    }
}
