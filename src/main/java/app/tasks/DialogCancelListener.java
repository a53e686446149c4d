/*
 * Reacts to a dialog being cancelled according to mode: 0 calls onEditorReady on a
 * BaseEditorActivity target, and any other value finishes the activity held by an
 * ActivityHolder target.
 */
package app.tasks;

import android.content.DialogInterface;

import app.editor.BaseEditorActivity;
import capture.ActivityHolder;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

        public final int mode;

        public final Object target;
 
        public DialogCancelListener(final int mode, final Object target) {
            super();
            this.mode = mode;
            this.target = target;
        }

        @Override
        public final void onCancel(final DialogInterface _dialog) {
            // target must have the type its mode expects, or the cast throws ClassCastException.
            switch (mode) {
                case 0:
                    ((BaseEditorActivity)target).onEditorReady();
                    return;
                default:
                    ((ActivityHolder)target).activity.finish();
                    return;
            }
        }

}
