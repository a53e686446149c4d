/*
 * A step posted to the main thread, told apart by kind. Kind 23 is the conflict prompt of the
 * single-file paste dialog (the dialog is the payload of the background check a, the prompt's
 * title b): the target already exists, so the progress bar goes, the dialog names the file and
 * offers skip (close without pasting), rename (paste under a free name beside it, "name (1).ext")
 * and overwrite (paste over it).
 */
package app.actions;

import android.view.View;

import app.tasks.BackgroundTask;
import app.ui2.CutCopySingleFileDialogFragment;

import java.io.File;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public DeferredAction(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Kind 23, the only kind posted.
        CutCopySingleFileDialogFragment fragment = (CutCopySingleFileDialogFragment) ((BackgroundTask) this.a).payload;
        if (fragment.titleText == null) {
            // The dialog was made without an activity, so it has no views to prompt in.
            return;
        }
        fragment.titleText.setText((String) this.b);
        fragment.infoText.setText(fragment.destinationPath);
        fragment.progressBar.hide();
        fragment.skipOrOverwriteAllView.setVisibility(View.VISIBLE);
        fragment.skipButton.setOnClickListener(v -> fragment.dismiss());
        fragment.overwriteButton.setOnClickListener(v -> CutCopySingleFileDialogFragment.startCopy(fragment));
        fragment.renameButton.setOnClickListener(v -> {
            String freePath = freePath(new File(fragment.destinationPath));
            fragment.destinationPath = freePath;
            fragment.targetPath = freePath;
            CutCopySingleFileDialogFragment.startCopy(fragment);
        });
    }

    // The first of "name (1).ext", "name (2).ext", ... beside file that doesn't exist yet.
    private static String freePath(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            File candidate = new File(file.getParentFile(), base + " (" + i + ")" + extension);
            if (!candidate.exists()) {
                return candidate.getAbsolutePath();
            }
        }
    }
}
