/*
 * Told the Dropbox folder the user picked for "copy to folder": copies the item there, under its
 * own name, with the view model's Dropbox client; the view model reloads the listing when the copy
 * is done. Without a stored credential nothing happens.
 */
package copy;

import android.text.TextUtils;

import app.compat2.CompatAdapter;
import app.sync.DropboxFileViewModel;
import app.sync.FileOpsCoroutine;
import app.sync.UploadTargetListener;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

public final class CopyToFolderCallback implements UploadTargetListener {
    public final androidx.fragment.app.o0 activity;
    public final FileItem item;
    public final DropboxFileViewModel viewModel;

    public CopyToFolderCallback(androidx.fragment.app.o0 activity, FileItem item, DropboxFileViewModel viewModel) {
        this.activity = activity;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public void uploadTo(String id) {
        // An empty id targets the root "/"; the file keeps its own name under the target folder.
        String target = FileUtil.joinPath(TextUtils.isEmpty(id) ? "/" : id, item.getName());
        mb.b credential = DropboxFileViewModel.loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(new ly.i(8), credential);
            CompatAdapter adapter = new CompatAdapter(client);
            // Kind 0 of the file operation copies; moveFiles runs the same operation with kind 2.
            s00.d0_2.x(androidx.lifecycle.x0_2.f(viewModel), null, null,
                    new FileOpsCoroutine(adapter, item.link, target, activity, viewModel, null, 0), 3);
        }
    }
}
