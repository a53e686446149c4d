/*
 * A runnable of several jobs told apart by kind; firstArg (also read as owner) and the other
 * arguments are cast by the kind. Kind 23 is the conflict check of CutCopyDialogFragment2 before
 * the selection is copied into the document tree toUri: it reads the stored selection (paths
 * without repeats, in first-seen order), collects into items every file whose name the target
 * tree already holds, and then either submits the copy at once (no conflict) or shows the first
 * conflict on the dialog's handler with the prompt text, skip going through
 * NextFileClickListener and overwrite submitting the copy. Kind 19 is the measurement service's
 * queued upload of an event, which is not sent since analytics is not served.
 */
package app.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import app.callbacks.DatabaseHelper;
import app.holder.SelectionDao;
import app.ui2.CutCopyDialogFragment2;
import app.ui2.NextFileClickListener;

import cn.talbetor.greendao.SelectionFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;

    public BackgroundTask(int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.owner = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23:
                checkConflicts();
                return;
            default:
                return;
        }
    }

    private void checkConflicts() {
        final CutCopyDialogFragment2 fragment = (CutCopyDialogFragment2) this.firstArg;
        Context context = (Context) this.secondArg;
        final String prompt = (String) this.thirdArg;
        ArrayList items = fragment.items;
        items.clear();
        fragment.pendingCount = 0;
        SelectionDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").getSelectionDao();
        fragment.adapter = dao;
        List<SelectionFile> selection = dao.loadAll();
        // Without a stored selection there is nothing to copy or to ask about.
        if (selection == null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (SelectionFile file : selection) {
            String absPath = file.getAbsPath();
            if (absPath != null && !paths.contains(absPath)) {
                paths.add(absPath);
            }
        }
        HashSet<String> targetNames = childNames(context, fragment.toUri);
        for (String path : paths) {
            File file = new File(path);
            // A conflict is a document of the same name directly in the target tree.
            if (targetNames.contains(file.getName())) {
                items.add(file);
            }
        }
        if (items.isEmpty()) {
            fragment.handler.post(() -> CutCopyDialogFragment2.submitAction(fragment));
            return;
        }
        fragment.handler.post(() -> showFirstConflict(fragment, prompt));
    }

    // The display names of the documents directly in the tree toUri; none for a missing tree.
    private static HashSet<String> childNames(Context context, Uri toUri) {
        HashSet<String> names = new HashSet<>();
        if (toUri == null) {
            return names;
        }
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(toUri, DocumentsContract.getTreeDocumentId(toUri));
        String[] projection = {DocumentsContract.Document.COLUMN_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(children, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return names;
    }

    private void showFirstConflict(final CutCopyDialogFragment2 fragment, String prompt) {
        fragment.progressBarMain.hide();
        File first = (File) fragment.items.get(fragment.pendingCount++);
        fragment.targetFile = first;
        fragment.infoView.setText(prompt + "\n" + first.getName());
        fragment.skipOrOverwriteAllView.setVisibility(View.VISIBLE);
        fragment.skipButton.setOnClickListener(new NextFileClickListener(this, prompt));
        fragment.overwriteButton.setOnClickListener(v -> CutCopyDialogFragment2.submitAction(fragment));
    }
}
