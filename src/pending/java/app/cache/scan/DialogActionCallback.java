/*
 * Handles a dialog button press by opening the stored item's absolute path in the archive view
 * model, with the behaviour fixed by an integer variant chosen at construction. Variants 0 and 1
 * call openArchive with false and the default branch calls it with true. Variant 2 instead submits
 * a request for the path through the view model's client. Every branch except variant 0 dismisses
 * the dialog afterwards.
 */
package app.cache.scan;

import app.adapters.ListenerAdapter;
import app.archive.ArchiveCallback;
import app.archive.ArchiveClient;
import app.archive.ArchiveMode;
import app.archive.ArchivePathCallback;
import app.archive.ArchiveRequest;
import app.dialogs.Dialog2;
import app.dialogs.DialogButtonType;
import app.dialogs.DialogListener;
import cn.talbetor.greendao.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionCallback implements DialogListener {
    /**
     * Picks the branch in onButtonClick; any value other than 0, 1 or 2 takes the default branch
     * and opens with true.
     */
    public final int variant;
    public final ArchiveMode host;
    public final FileItem item;

    public DialogActionCallback(ArchiveMode archiveMode, FileItem fileItem, int i9) {
        this.variant = i9;
        this.host = archiveMode;
        this.item = fileItem;
    }

    @Override
    public final void onButtonClick(Dialog2 dialog2, DialogButtonType dialogButtonType) {
        switch (this.variant) {
            case 0:
                boolean int1 = FolderFragment.sFirstResume;
                FileItem fileItemUrl = this.item;
                String path = fileItemUrl.getAbsPath();
                Intrinsics.checkNotNullExpressionValue(path, "getAbsPath(...)");
                this.host.openArchive(path, false);
                return;
            case 1:
                ArchiveMode mode = this.host;
                FileItem fileItemUrl2 = this.item;
                String path2 = fileItemUrl2.getAbsPath();
                Intrinsics.checkNotNullExpressionValue(path2, "getAbsPath(...)");
                mode.openArchive(path2, false);
                dialog2.dismiss();
                return;
            case 2:
                ArchiveMode local = this.host;
                FileItem fileItemUrl3 = this.item;
                String path3 = fileItemUrl3.getAbsPath();
                Intrinsics.checkNotNullExpressionValue(path3, "getAbsPath(...)");
                // With no client the request is skipped, but the dialog is still dismissed below.
                ArchiveClient client = local.client;
                if (client != null) {
                    // Runs the request on the client's executor and reacts to the resulting task.
                    kj.j_2 completion = new kj.j_2();
                    client.executor.execute(new ArchiveRequest(client, path3, completion));
                    // The task is read from the completion holder right after execute returns; if
                    // it is null at that point, no listeners are attached and nothing reacts to
                    // the request here.
                    kj.q_2 task = completion.a;
                    if (task != null) {
                        ArchivePathCallback pathCallback = new ArchivePathCallback(path3, local, 2);
                        ListenerAdapter adapter = new ListenerAdapter(15, pathCallback);
                        // Two reactions are registered on the same task: a listener wrapping a
                        // path callback bound to this path and the view model, and a separate
                        // callback bound to the view model.
                        task.d(kj.k_2.a, adapter);
                        task.l(new ArchiveCallback(local, 3));
                    }
                }
                dialog2.dismiss();
                return;
            default:
                ArchiveMode local2 = this.host;
                FileItem fileItemUrl4 = this.item;
                String path4 = fileItemUrl4.getAbsPath();
                Intrinsics.checkNotNullExpressionValue(path4, "getAbsPath(...)");
                local2.openArchive(path4, true);
                dialog2.dismiss();
                return;
        }
    }
}
