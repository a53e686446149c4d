/*
 * Runs one of two note actions for TransparentAct, chosen by action. Action 0 queues a
 * NoteSaveTask for the item on the DAO executor; any other value queues a PathTask built from the
 * item's text. Both then reload the activity's list.
 */
package app.ui3;

import app.tasks.PathTask;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.room.FileInfoDatabase;
import data.FileInfoDao;
import data.NoteItem;
import data.NoteSaveTask;
import util.AsyncTaskRunner;

public final class ItemActionRunnable implements Runnable{
    public final int action;
    public final TransparentAct activity;
    public final NoteItem item;

    /**
     * The action int is the last argument here.
     */
    public ItemActionRunnable(TransparentAct activity,NoteItem item,int i) {
        this.action = i;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        int i = action;
        FileInfoDatabase.Companion provider = FileInfoDatabase.instance;
        NoteItem item = this.item;
        TransparentAct activity = this.activity;
        switch (i) {
            case 0:
                int i2 = TransparentAct.defaultFlags;
                FileInfoDao noteDao = provider.get(activity).fileInfoDao();
                if (noteDao != null) {
                    AsyncTaskRunner.execute(noteDao.executor, false, true, new NoteSaveTask(noteDao, item, 1));
                }
                activity.loadUris();
                return;
            default:
                FileInfoDao noteDao2 = provider.get(activity).fileInfoDao();
                String str = item.text;
                // A null text or a null DAO skips the task, but loadUris still runs.
                if (str != null && noteDao2 != null) {
                    AsyncTaskRunner.execute(noteDao2.executor, false, true, new PathTask(str, 17));
                }
                activity.loadUris();
                return;
        }
    }
}
