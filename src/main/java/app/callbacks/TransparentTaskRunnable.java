package app.callbacks;

import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.room.FileInfoDatabase;

import app.archive.DatabaseFactory;
import app.editor.DatabaseAction;
import app.leftmenu.data.LeftMenuFile;
import app.leftmenu.data.LeftMenuFileInvoker;
import app.leftmenu.data.LeftMenuFileRepository;
import app.support4.QueryHelper;

/**
 * Runs off the UI thread. Mode 0 runs LeftMenuFileInvoker on the entity, and other modes run
 * DatabaseAction 17 on its path.
 */
public final class TransparentTaskRunnable implements Runnable {
    public final int mode;
    public final TransparentAct activity;
    public final LeftMenuFile item;

    public TransparentTaskRunnable(TransparentAct activity, LeftMenuFile item, int type) {
        this.mode = type;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        DatabaseFactory factory = FileInfoDatabase.factory;
        LeftMenuFile fileEntity = this.item;
        switch (this.mode) {
            case 0:
                int code = TransparentAct.requestCode;
                LeftMenuFileRepository repository = factory.open(this.activity).getRepository();
                if (repository != null) {
                    QueryHelper.execute(repository.database, false, true, new LeftMenuFileInvoker(repository, fileEntity, 1));
                }
                // loadUris runs on this worker thread, even when the repository is null.
                this.activity.loadUris();
                break;
            default:
                LeftMenuFileRepository repository2 = factory.open(this.activity).getRepository();
                String path = fileEntity.path;
                // A null path or repository skips only the database step. The reload still
                // happens.
                if (path != null && repository2 != null) {
                    QueryHelper.execute(repository2.database, false, true, new DatabaseAction(path, 17));
                }
                this.activity.loadUris();
                break;
        }
    }
}
