/*
 * Progress listener of the editor's save: told how many bytes have been written so far, which it
 * logs.
 */
package app.editor;

import android.util.Log;

import app.core.ByteCountListener;

public final class WriteLongLambda implements ByteCountListener {
    public final int kind;

    public WriteLongLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgress(long len) {
        Log.d("TextEditorActivity", "written: " + len);
    }
}
